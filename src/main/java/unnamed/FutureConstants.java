package unnamed;

/**
 * Constants of the app's transform futures: the mode and propagation flag their callers read
 * (0, the default).
 */
public final class FutureConstants {
    public static final int MODE = 0;
    public static final int FLAG_PROPAGATION = MODE;

    private FutureConstants() {}
}
