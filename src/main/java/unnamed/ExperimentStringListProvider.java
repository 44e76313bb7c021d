/*
 * Reads one string-typed experiment from the current session's config map and returns it as an
 * immutable list of comma-separated entries. A null client state, a missing entry, a type other
 * than 3 or a null value all leave the empty string, which maps to the shared EmptyStringList
 * instance.
 */
package unnamed;

import java.util.Collections;

public final class ExperimentStringListProvider implements Factory {

  private final Provider2 experimentsSource;

  public ExperimentStringListProvider(Provider2 experimentsProvider) {
    experimentsSource = experimentsProvider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) experimentsSource).get();
    int stringReads = current.stringReads;
    int marker = ThemeModule.ZERO;
    if (stringReads + 2 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    boolean enabled = Flags.DEFAULT.enabled;
    long experimentId = 45661551L;
    ClientState state = current.clientState;
    String experimentString = "";
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        // A missing map falls back to ConfigMap.DEFAULT, so the lookup below never runs on null.
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
      if (experimentValue != null) {
        String string =
            experimentValue.valueCase == 3 ? (String) experimentValue.value : "";
        if (string != null) {
          experimentString = string;
        }
      }
    }
    ImmutableStringList strings;
    if (experimentString.isEmpty()) {
      strings = EmptyStringList.INSTANCE;
    } else {
      // String.split drops trailing empty strings, so "a,b," gives two entries while "a,,b" keeps
      // an empty middle one.
      String[] stringSplit = experimentString.split(",");
      strings = ImmutableStringList.of(stringSplit);
    }
    strings.getClass();
    return strings;
  }
}
