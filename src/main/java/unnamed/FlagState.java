/*
 * The state of a flag: whether it is enabled, loaded and initialized, and its value. It is a
 * snapshot of the flags (enabled, initialized and ready are the snapshot's), as OnesieRequestManager
 * reads FlagRegistry.snapshot.
 */
package unnamed;

public final class FlagState extends FlagSnapshot {
    public static final FlagState CURRENT = new FlagState();
    public static final FlagState INSTANCE = new FlagState();
    public static final FlagState current = new FlagState();
    public static final FlagState instance = INSTANCE;
    public static final FlagState snapshot = new FlagState();
    public boolean loaded;
    public boolean value;
}
