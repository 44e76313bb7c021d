/*
 * Reads one group of experiment flags from the experiment config of its source's client settings.
 * A flag is read by its id; the offset places it in the group's index, which only the index
 * bookkeeping reads (the base + offset checks in the cast config factory), so it does not change
 * the value. A missing source, a missing flag or a value of another kind reads as false or 0. The
 * list flags' ids are in no file: each list reads as its default, the empty list.
 */
package unnamed;

import java.util.Collections;

public class ExperimentFlagReader {
    public final ClientExperiments source;
    public int booleanIndexBase;
    public int longIndexBase;
    public int doubleIndexBase;
    public int protoIndexBase;

    public ExperimentFlagReader(ClientExperiments source) {
        this.source = source;
    }

    public final boolean getBoolean(int offset, long flagId) {
        ConfigValue value = value(flagId);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    public final long getLong(int offset, long flagId) {
        ConfigValue value = value(flagId);
        return value != null && value.valueCase == 2 ? (Long) value.value : 0L;
    }

    /** The list flag whose entries decide whether the proto-typed reason flag is read. */
    public final StringListFlag getValueList() {
        return StringListFlag.defaultInstance;
    }

    /** The disconnect reasons for which an Android DIAL receiver is pinged. */
    public final StringListFlag getReasonList() {
        return StringListFlag.defaultInstance;
    }

    private ConfigValue value(long flagId) {
        if (source == null) {
            return null;
        }
        ExperimentConfig config = source.getClientSettings().experimentConfig;
        if (config == null) {
            config = ExperimentConfig.defaultInstance;
        }
        return (ConfigValue) Collections.unmodifiableMap(config.values).get(flagId);
    }
}
