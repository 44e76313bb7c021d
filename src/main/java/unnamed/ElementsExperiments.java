package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The experiment flags of the Elements runtime. Its flags are read like any ExperimentFlags, from
 * configSource, with booleanFlagBase, longFlagBase and doubleFlagBase as the counter offsets of its
 * boolean, long and double flags. trackOmittedResources tells whether resources a response omits
 * are tracked for loading; readyFuture completes once the flags are ready to be read.
 */
public abstract class ElementsExperiments extends ExperimentFlags {
    public int booleanFlagBase;
    public int longFlagBase;
    public int doubleFlagBase;

    /**
     * The boolean experiment key of configSource's experiments, read as the inlined lookups read
     * it: false without a source, for a missing key or a value of another case.
     */
    public final boolean getFlag(long key) {
        ConfigSource source = this.configSource;
        if (source == null) {
            return false;
        }
        ExperimentConfig experimentConfig = source.getConfig().experiments;
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT;
        }
        ConfigValue value = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(key);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    /** getFlag(key); offset is the flag's place among the boolean flags, which the read doesn't need. */
    public final boolean getFlag(int offset, long key) {
        return getFlag(key);
    }

    public abstract boolean trackOmittedResources();

    public abstract ListenableFuture readyFuture();
}
