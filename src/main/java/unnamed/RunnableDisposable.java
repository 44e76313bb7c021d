/*
 * A disposable that runs its runnable once, on the first dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable implements Disposable {
    private final AtomicReference runnable;

    public RunnableDisposable(Runnable runnable) {
        this.runnable = new AtomicReference(runnable);
    }

    @Override
    public final void dispose() {
        Runnable value = (Runnable) this.runnable.getAndSet(null);
        if (value != null) {
            value.run();
        }
    }

    public final boolean isDisposed() {
        return this.runnable.get() == null;
    }
}
