/*
 * The constant the photo chains read (and drop) before they build an ExceptionCatchingFuture: 0,
 * the default mode, as FutureConstants.MODE.
 */
package unnamed;

public final class CatchingFutureBase {
    public static final int flags = FutureConstants.MODE;

    private CatchingFutureBase() {
    }
}
