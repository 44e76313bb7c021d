/*
 * The app's constants of its catching futures: d is the mode its callers read before
 * building one (0, like FutureConstants.MODE; no caller passes it on).
 */
package unnamed;

public final class CatchingFutureConstants {
    public static final int d = 0;

    private CatchingFutureConstants() {
    }
}
