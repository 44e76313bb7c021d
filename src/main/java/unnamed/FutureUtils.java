/*
 * Shared state of the start-up futures: mode is read when a future chain is built.
 */
package unnamed;

public final class FutureUtils {
    public static volatile int mode;

    private FutureUtils() {
    }
}
