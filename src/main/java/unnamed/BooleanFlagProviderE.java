/*
 * Returns one boolean experiment stored in the session's config map, with false whenever it is
 * absent. Client state must exist, and the entry's type must be 1, before its value is unboxed as
 * a Boolean.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagProviderE implements Factory {

  private final Provider2 sessionSource;

  public BooleanFlagProviderE(Provider2 provider) {
    sessionSource = provider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) sessionSource).get();
    int marker = ThemeModule.ZERO;
    if (current.booleanReads + 91 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    boolean enabled = Flags.DEFAULT.enabled;
    long experimentId = 45409914L;
    ClientState state = current.clientState;
    boolean flag = false;
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        // A config map missing from the settings is replaced by ConfigMap.DEFAULT for the lookup.
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
      // Any type other than 1 is treated like a missing entry.
      if (experimentValue != null && experimentValue.valueCase == 1) {
        flag = (Boolean) experimentValue.value;
      }
    }
    return flag;
  }
}
