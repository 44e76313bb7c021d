package unnamed;

/**
 * The experiment values of a client as a store: cachedValues is the last value read (readers
 * subscribe to source while it is null).
 */
public final class ExperimentValuesStore {
    public volatile ExperimentValues cachedValues;
    public ProtoSource source;
}
