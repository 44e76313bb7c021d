package unnamed;

/**
 * The experiments of one media area: the config store and provider its flags are read from, its
 * experiment values, and the offsets its flag reads are counted at (guardOffset for the flags that
 * hold a message, such as the codec lists of the media capabilities).
 */
public final class ExperimentAccessor {
    public int offset;
    public int guardOffset;
    public ConfigStore configStore;
    public ConfigProvider configProvider;
    public ExperimentValues experimentValues;
}
