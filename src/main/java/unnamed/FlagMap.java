/*
 * A map of flag values keyed by flag id, with the shared default instance.
 */
package unnamed;

public final class FlagMap extends ExperimentFlags {
    public static final FlagMap DEFAULT = new FlagMap();
    public static final FlagMap DEFAULT_INSTANCE = DEFAULT;
    public static final FlagMap defaultInstance = DEFAULT;

    public static FlagMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A read-only view of the flag values by id. */
    public java.util.Map getValuesMap() {
        return java.util.Collections.unmodifiableMap(this.values);
    }
}
