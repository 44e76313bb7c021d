/*
 * Returns one boolean experiment from the session's config map, falling back to false. Client
 * state must be present, and the entry must exist with type 1, for the stored Boolean to be
 * returned.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagProviderC implements Factory {

  private final Provider2 sessionSource;

  public BooleanFlagProviderC(Provider2 provider) {
    sessionSource = provider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) sessionSource).get();
    int marker = ThemeModule.ZERO;
    if (current.booleanReads + 77 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    boolean enabled = Flags.DEFAULT.enabled;
    long experimentId = 45398954L;
    ClientState state = current.clientState;
    boolean flag = false;
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        // A settings object without a config map is read through ConfigMap.DEFAULT.
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
      // Entries of other types are skipped, so the result stays false.
      if (experimentValue != null && experimentValue.valueCase == 1) {
        flag = (Boolean) experimentValue.value;
      }
    }
    return flag;
  }
}
