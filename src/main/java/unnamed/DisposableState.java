/*
 * The subscription reference helpers under the name ComponentSubscriber gives them; they are bvdz's:
 * DISPOSED marks an ended reference, release disposes what a reference holds and ends it, replace
 * puts a new resource in place of the one it held (disposing that one).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableState {
    public static final RxDisposable DISPOSED = bvdz.DISPOSED;

    private DisposableState() {}

    public static boolean release(AtomicReference ref) {
        return bvdz.b(ref);
    }

    public static boolean replace(AtomicReference ref, RxDisposable resource) {
        return bvdz.c(ref, resource);
    }
}
