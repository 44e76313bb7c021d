/*
 * Disposes its Disposable through DisposableState, so the wrapped object must be an
 * AtomicReference at runtime or dispose fails on the cast.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposer implements RequestHandle {
    public final Disposable futureRef;

    public FutureDisposer(Disposable disposable) {
        this.futureRef = disposable;
    }

    @Override
    public final void dispose() {
        DisposableState.dispose((AtomicReference) this.futureRef);
    }
}
