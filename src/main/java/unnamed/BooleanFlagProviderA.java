/*
 * Returns one boolean experiment from the current session's config map, with false as the default.
 * The stored value is used only when client state exists, the entry is present and its type is 1,
 * the type the code casts to Boolean.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagProviderA implements Factory {

  private final Provider2 sessionSource;

  public BooleanFlagProviderA(Provider2 provider) {
    sessionSource = provider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) sessionSource).get();
    int marker = ThemeModule.ZERO;
    if (current.booleanReads + 178 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    boolean enabled = Flags.DEFAULT.enabled;
    long experimentId = 45623821L;
    ClientState state = current.clientState;
    boolean flag = false;
    // Without client state there are no settings to read, so false is returned.
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
      // A present entry of any other type is ignored and leaves false.
      if (experimentValue != null && experimentValue.valueCase == 1) {
        flag = (Boolean) experimentValue.value;
      }
    }
    return flag;
  }
}
