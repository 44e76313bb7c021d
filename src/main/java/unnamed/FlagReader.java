/*
 * Reads a component's flags from its experiment values, at the offsets that its flags start at.
 */
package unnamed;

public class FlagReader {
    public int booleanFlagBase;
    public int booleanFlagOffset;
    public int checkOffset;
    public Object clientConfig;
    public Object clientContext;
    public Object config;
    public ConfigProvider configProvider;
    public Object configSource;
    public Object configStore;
    public Object configSupplier;
    public int doubleFlagOffset;
    public ExperimentValues experimentValues;
    public ExperimentHolder experiments;
    public int generation;
    public int index;
    public Object key;
    public int level;
    public int longFlagOffset;
    public int offset;
    public int primarySeed;
    public int protoFlagOffset;
    public int readCount;
    public int readOffset;
    public int refreshCount;
    public int secondarySeed;
    public int sequence;
    /** The flags the server sent for the session (the track selector reads one of them); null for none. */
    public SessionInfo serverFlags;
    public Object source;
    public ConfigSource store;
    public ExperimentValues values;
    public int version;

    /**
     * The values of the boolean flag key, one for each config that values delivers: the flag's
     * value, or false while the key is absent or holds another kind. A reader without values
     * delivers none.
     */
    public final RxObservable observe(long key) {
        if (this.values == null) {
            return new RxObservable() {
                @Override
                public void e(Object observer) {
                }
            };
        }
        return new RxObservableMap(this.values.updates, config -> {
            ExperimentConfig experimentConfig = ((ClientConfig) config).experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) java.util.Collections.unmodifiableMap(experimentConfig.values).get(key);
            return configValue != null && configValue.valueCase == 1 ? configValue.value : Boolean.FALSE;
        });
    }
}
