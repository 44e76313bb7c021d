/*
 * Disposes its Disposable through RxDisposableHelper (the helper of resources held in an AtomicReference), so the
 * wrapped object must be an AtomicReference at runtime or dispose fails on the cast.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposer implements Disposable {
    public final Disposable futureRef;

    public FutureDisposer(Disposable disposable) {
        this.futureRef = disposable;
    }

    @Override
    public final void dispose() {
        RxDisposableHelper.b((AtomicReference) this.futureRef);
    }
}
