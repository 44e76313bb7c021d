package unnamed;

import java.util.Collections;

/**
 * A set of player feature flags (CacheContext.mainFeatures, extraFeatures): the settings holder or
 * the experiment values the flags are read from, and the rank and tier at which reads are
 * counted; enabled is the state read before a flag (Features.FEATURES).
 */
public final class FeatureSet {
    public boolean enabled;
    public int rank;
    public int tier;
    public SettingsHolder holder;
    public ExperimentValues values;
    // The player config the cue point code reads its values from (none: the defaults), and the
    // offsets its flag reads add (no flag depends on them).
    public PlayerConfig config;
    public int offsetA;
    public int offsetB;

    /** The experiment config of the values: the cached config's, else the one parsed now. */
    public ExperimentConfig experimentConfig() {
        return (values.cached == null ? values.config() : values.cached).config;
    }

    /**
     * Whether the boolean flag is on in the values' experiment config; a missing config, a
     * missing flag or a flag of another kind is off. offset is where the read is counted.
     */
    public boolean isEnabled(int offset, long flagId) {
        if (values == null) {
            return false;
        }
        ExperimentConfig config = experimentConfig();
        if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(flagId);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    public boolean isEnabled(long flagId) {
        return isEnabled(0, flagId);
    }
}
