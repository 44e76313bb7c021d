/*
 * The process-wide flag states that code reads without a flag service at hand. Each starts as
 * the state before any flag values are known.
 */
package unnamed;

public final class Flags {
    public static final FlagValues defaults = new FlagValues();
    public static final FlagValues DEFAULT = defaults;
    public static final FlagValues state = defaults;
    public static final FlagValues holder = defaults;
    public static final FlagValues values = defaults;
    public static final FlagState BASE = new FlagState();
    public static final FlagValues INSTANCE = defaults;
    public static final FlagValues CURRENT = defaults;
    public static final FlagValues current = defaults;
    public static final FlagHolder instance = new FlagHolder();

    private Flags() {
    }
}
