package unnamed;

/**
 * Flag id fields that callers read only so that this class is initialized before the flag checks
 * that follow them.
 */
public final class FlagIds {
    public static int base;
    public static int NAMESPACE;
    public static int DEFAULT_ID;

    private FlagIds() {
    }
}
