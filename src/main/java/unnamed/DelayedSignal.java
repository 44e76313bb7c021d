/*
 * A stream of one item: the value, handed on once the delay has passed on the scheduler, then the
 * end of the stream. Disposing the subscription before then drops the value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSignal extends Source {
    public final Object value;
    public final long delay;
    public final TimeUnit unit;
    public final HostContext scheduler;

    public DelayedSignal(Object value, long delay, TimeUnit unit, HostContext scheduler) {
        this.value = value;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void k(Object observer) {
        StreamObserver streamObserver = (StreamObserver) observer;
        Handle handle = new Handle();
        streamObserver.onSubscribe(handle);
        handle.task = this.scheduler.scheduleDelayed(() -> {
            if (!handle.dD()) {
                streamObserver.onNext(this.value);
                streamObserver.onComplete();
            }
        }, this.delay, this.unit);
        if (handle.dD()) {
            handle.task.dispose();
        }
    }

    /** A subscription handle that stops the scheduled task, if there is one, when disposed. */
    private static final class Handle implements RxDisposable {
        volatile Disposable task;
        private volatile boolean disposed;

        @Override
        public void dispose() {
            this.disposed = true;
            Disposable current = this.task;
            if (current != null) {
                current.dispose();
            }
        }

        @Override
        public boolean dD() {
            return this.disposed;
        }
    }
}
