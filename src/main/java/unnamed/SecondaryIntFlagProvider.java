/*
 * Reads a long entry from the snapshot's experiment config and returns it as an int. A null state,
 * a missing entry or a non-long valueCase yields 0.
 */
package unnamed;

import java.util.Collections;

public final class SecondaryIntFlagProvider implements Factory {

  private final ComponentProvider configProvider;

  public SecondaryIntFlagProvider(ComponentProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    ConfigSnapshot snapshot = ((ConfigSnapshotProvider) configProvider).get();

    if (snapshot.revision + 12 >= 0) {
      boolean enabledFlag = Flags.holder.enabled;
    }
    boolean enabledFlag = Flags.holder.enabled;
    ConfigState state = snapshot.state;
    // Stays 0 unless a valueCase 2 entry is found below.
    long value = 0L;
    if (state != null) {
      ExperimentConfig exp = state.getPayload().experimentConfig;
      if (exp == null) {
        exp = ExperimentConfig.DEFAULT;
      }
      exp.getClass();
      java.util.Map entries = exp.values;
      java.util.Map immValues = Collections.unmodifiableMap(entries);
      // Long experiment entry, narrowed to int
      long key = 45416566L;
      Object holder = immValues.get(key);
      if (holder != null) {
        ConfigValue exp1 = (ConfigValue) holder;
        int type = exp1.valueCase;
        if (type == 2) {
          long val = (Long) exp1.value;
          value = val;
        }
      }
    }
    // The narrowing keeps only the low 32 bits, for example 2147483648L becomes -2147483648.
    int intValue = (int) value;
    return intValue;
  }
}
