package unnamed;

/**
 * Holder whose field read makes sure the platypus classes are initialized before the latency
 * logger's metric table is built.
 */
public final class PlatypusConstants {
    public static int CLASS_INIT;

    private PlatypusConstants() {
    }
}
