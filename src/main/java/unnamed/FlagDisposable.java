/*
 * A subscription of the stream runtime that runs its runnable once, on the first dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagDisposable implements RxDisposable {
    private final AtomicBoolean disposed = new AtomicBoolean();
    private final Runnable onDispose;

    public FlagDisposable(Runnable onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true) && this.onDispose != null) {
            this.onDispose.run();
        }
    }

    @Override
    public final boolean dD() {
        return this.disposed.get();
    }
}
