package unnamed;

import com.google.common.base.Supplier;

/**
 * The experiment store of a client: cached is the last client config source delivered (readers
 * subscribe to source while it is null), the config store and record it was read from, a supplier
 * of the current experiment config, the experiment values, and its revision, version and count.
 */
public final class ExperimentStore {
    public volatile ClientConfig cached;
    public RxObservable source;
    public ConfigStore configStore;
    public ConfigSource record;
    public Supplier configSupplier;
    public ExperimentValues values;
    public int revision;
    public int version;
    public int count;
}
