/*
 * The subscription reference helpers under the name ComponentSubscriber gives them; they are RxDisposableHelper's:
 * DISPOSED marks an ended reference, release disposes what a reference holds and ends it, replace
 * puts a new resource in place of the one it held (disposing that one).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableState {
    public static final RxDisposable DISPOSED = RxDisposableHelper.DISPOSED;

    private DisposableState() {}

    public static boolean release(AtomicReference ref) {
        return RxDisposableHelper.b(ref);
    }

    public static boolean replace(AtomicReference ref, RxDisposable resource) {
        return RxDisposableHelper.c(ref, resource);
    }
}
