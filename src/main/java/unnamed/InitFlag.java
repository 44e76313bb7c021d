package unnamed;

/**
 * A guard field that callers read only so that this class is initialized first.
 */
public final class InitFlag {
    public static int value;

    private InitFlag() {
    }
}
