package unnamed;

/**
 * The experiments of one media area: the config store and provider its flags are read from, its
 * experiment values, and the offset its flag reads are counted at.
 */
public final class ExperimentAccessor {
    public int offset;
    public ConfigStore configStore;
    public ConfigProvider configProvider;
    public ExperimentValues experimentValues;
}
