/*
 * The registry of the shared flag states that the components read.
 */
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry DEFAULT = new FlagRegistry();
    public static final FlagRegistry INSTANCE = DEFAULT;
    public static FlagSnapshot current;
    public static final FlagRegistry flags = new FlagRegistry();
    public static FlagHolder holder;
    public static final FlagRegistry instance = DEFAULT;
    public static Object shared;
    public static FlagSnapshot snapshot;
    public static FlagState state;
    public static Object status;
    public static FlagValues values;
    public static int version;
}
