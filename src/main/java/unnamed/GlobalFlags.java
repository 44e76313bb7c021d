package unnamed;

/**
 * The app-wide flag states that code checks before reading an experiment flag; INSTANCE, state,
 * current and store are the names the readers give them.
 */
public final class GlobalFlags {
    public static final FlagState INSTANCE = FlagState.INSTANCE;
    public static final FlagState state = INSTANCE;
    public static final FlagState current = FlagState.current;
    public static final FlagState store = INSTANCE;

    private GlobalFlags() {}
}
