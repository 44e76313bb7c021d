package unnamed;

/**
 * Each ValueHolder gets its own ValueCache, built with a null argument.
 */
public final class ValueHolder {
    public final ValueCache cache = new ValueCache(null);
}
