package unnamed;

/**
 * The bootstrap ids; callers read value only so that this class is initialized first.
 */
public final class BootstrapIds {
    public static int value;

    private BootstrapIds() {
    }
}
