/*
 * Looks up a single boolean experiment in the session config and returns it, or false when it
 * cannot be read. The entry counts only if client state is present and the entry's type is 1,
 * which the code unboxes as a Boolean.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlagProviderB implements Factory {

  private final Provider2 sessionSource;

  public BooleanFlagProviderB(Provider2 provider) {
    this.sessionSource = provider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) sessionSource).get();
      int marker = ThemeModule.ZERO;
      if (current.booleanReads + 30 >= 0) {
        boolean enabled = Flags.DEFAULT.enabled;
      }
      boolean enabled = Flags.DEFAULT.enabled;
      long experimentId = 45370738L;
      ClientState state = current.clientState;
      boolean flag = false;
      if (state != null) {
        ConfigMap configMap = state.getSettings().configMap;
        if (configMap == null) {
          // With no config map in the settings, ConfigMap.DEFAULT is searched instead.
          configMap = ConfigMap.DEFAULT;
        }
        configMap.getClass();
        ExperimentValue experimentValue =
            (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
        // A missing entry or a type other than 1 keeps the false default.
        if (experimentValue != null && experimentValue.valueCase == 1) {
          flag = (Boolean) experimentValue.value;
        }
      }
      return flag;
    }
}
