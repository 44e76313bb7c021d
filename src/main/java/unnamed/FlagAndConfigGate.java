/*
 * Returns true only when the enabled provider yields true and the snapshot's experiment config
 * holds a boolean entry set to true. In every other case the result is false.
 */
package unnamed;

import java.util.Collections;

public final class FlagAndConfigGate implements Factory {

  private final ComponentProvider enabled;

  private final ComponentProvider configProvider;

  public FlagAndConfigGate(ComponentProvider enabled, ComponentProvider configProvider) {
    this.enabled = enabled;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    boolean flag = (Boolean) enabled.get();
    ConfigSnapshot snapshot = ((ConfigSnapshotProvider) configProvider).get();

    boolean result = false;
    // With flag false the snapshot's state is never inspected, so config contents cannot turn the
    // gate on.
    if (flag) {
      if (snapshot.generation + 109 >= 0) {
        boolean enabledFlag = Flags.holder.enabled;
      }
      boolean enabledFlag = Flags.holder.enabled;
      ConfigState state = snapshot.state;
      // A null state, a missing entry, a non-boolean valueCase or a false value all leave result
      // false.
      if (state != null) {
        ExperimentConfig exp = state.getPayload().experimentConfig;
        if (exp == null) {
          exp = ExperimentConfig.DEFAULT;
        }
        exp.getClass();
        java.util.Map entries = exp.values;
        java.util.Map immValues = Collections.unmodifiableMap(entries);
        // Boolean experiment entry
        long key = 45416565L;
        Object holder = immValues.get(key);
        if (holder != null) {
          ConfigValue exp1 = (ConfigValue) holder;
          int type = exp1.valueCase;
          if (type == 1) {
            boolean flag1 = (Boolean) exp1.value;
            if (flag1) {
              result = true;
            }
          }
        }
      }
    }
    return result;
  }
}
