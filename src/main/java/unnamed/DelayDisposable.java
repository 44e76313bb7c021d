/*
 * The subscription of a DelayedCompletable: the scheduled task itself. When it runs it completes
 * its downstream observer; it holds the scheduler's handle of the task (DisposableRefs.setTarget),
 * and disposing it cancels that task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayDisposable extends AtomicReference implements RxDisposable, Runnable {
    private final DisposableRef downstream;

    public DelayDisposable(DisposableRef downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void run() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        Object target = getAndSet(RxDisposableHelper.DISPOSED);
        if (target != RxDisposableHelper.DISPOSED && target != null) {
            ((Disposable) target).dispose();
        }
    }

    @Override
    public final boolean dD() {
        return get() == RxDisposableHelper.DISPOSED;
    }
}
