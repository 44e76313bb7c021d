/*
 * The registry of the shared flag states that the components read: whether a feature's flags are
 * enabled, loaded, initialized and ready. version counts the registry's updates.
 */
package unnamed;

public final class FlagRegistry {
    public static final FlagState DEFAULT = new FlagState();
    public static final FlagState INSTANCE = DEFAULT;
    public static final FlagState instance = DEFAULT;
    public static final FlagSnapshot current = new FlagSnapshot();
    public static final FlagState flags = new FlagState();
    public static final FlagState holder = new FlagState();
    public static final FlagState shared = new FlagState();
    public static final FlagState snapshot = new FlagState();
    public static final FlagState state = new FlagState();
    public static final FlagState status = new FlagState();
    public static final FlagState values = new FlagState();
    public static volatile int version;

    private FlagRegistry() {
    }
}
