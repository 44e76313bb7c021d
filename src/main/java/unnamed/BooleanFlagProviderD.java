/*
 * Reads a single boolean experiment from the session config and returns false whenever it cannot
 * be read. A value is taken only when client state exists and the entry has type 1, which is then
 * unboxed as a Boolean.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagProviderD implements Factory {

  private final Provider2 sessionSource;

  public BooleanFlagProviderD(Provider2 provider) {
    sessionSource = provider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) sessionSource).get();
      int marker = ThemeModule.ZERO;
      if (current.booleanReads + 90 >= 0) {
        boolean enabled = Flags.DEFAULT.enabled;
      }
      boolean enabled = Flags.DEFAULT.enabled;
      long experimentId = 45409842L;
      ClientState state = current.clientState;
      boolean flag = false;
      // A null client state means there are no settings, and the default stays.
      if (state != null) {
        ConfigMap configMap = state.getSettings().configMap;
        if (configMap == null) {
          configMap = ConfigMap.DEFAULT;
        }
        configMap.getClass();
        ExperimentValue experimentValue =
            (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
        // Both an absent entry and an entry whose type is not 1 keep the false default.
        if (experimentValue != null && experimentValue.valueCase == 1) {
          flag = (Boolean) experimentValue.value;
        }
      }
      return flag;
    }
}
