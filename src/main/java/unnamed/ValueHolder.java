package unnamed;

/**
 * Each ValueHolder gets its own ValueCache, built with a null argument.
 */
public final class ValueHolder {
    public final ValueCache cache = new ValueCache(null);

    /** The value the holder's cache keeps (null until one is put in it). */
    public final Object getValue() {
        return cache.value;
    }
}
