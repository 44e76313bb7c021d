/*
 * The state of a flag: whether it is enabled, loaded and initialized, and its value.
 */
package unnamed;

public final class FlagState {
    public static final FlagState CURRENT = new FlagState();
    public static final FlagState INSTANCE = new FlagState();
    public static final FlagState current = new FlagState();
    public static final FlagState instance = INSTANCE;
    public static final FlagState snapshot = new FlagState();
    public boolean enabled;
    public boolean initialized;
    public boolean loaded;
    public boolean ready;
    public boolean value;
}
