package unnamed;

/**
 * Collects the cache keys one response invalidates; the holder's list is made on the first one.
 */
public final class InvalidationCollector {
    public final ObjectHolder keys;

    public InvalidationCollector(ObjectHolder keys) {
        this.keys = keys;
    }
}
