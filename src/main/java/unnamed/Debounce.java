/*
 * Passes on an item of the wrapped stream only once no newer item has come for the timeout: each
 * item waits on the scheduler, and a newer item replaces it. On completion the item still waiting
 * is passed on at once; an error drops it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Debounce extends Source {
    public final SourceWrapper upstream;
    public final long timeout;
    public final TimeUnit unit;
    public final HostContext scheduler;

    public Debounce(SourceWrapper upstream, long timeout, TimeUnit unit, HostContext scheduler) {
        this.upstream = upstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void k(Object observer) {
        this.upstream.source.subscribe(new DebounceObserver((StreamObserver) observer, this));
    }

    private static final class DebounceObserver implements StreamObserver {
        private final StreamObserver downstream;
        private final Debounce debounce;
        private long index;
        private Object pending;
        private boolean hasPending;
        private boolean done;

        DebounceObserver(StreamObserver downstream, Debounce debounce) {
            this.downstream = downstream;
            this.debounce = debounce;
        }

        @Override
        public void onSubscribe(RxDisposable subscription) {
            this.downstream.onSubscribe(subscription);
        }

        @Override
        public void onNext(Object item) {
            long current;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                current = ++this.index;
                this.pending = item;
                this.hasPending = true;
            }
            this.debounce.scheduler.scheduleDelayed(() -> emit(current), this.debounce.timeout, this.debounce.unit);
        }

        /** Passes on the waiting item if it is still the one scheduled as number {@code at}. */
        private synchronized void emit(long at) {
            if (this.done || !this.hasPending || at != this.index) {
                return;
            }
            Object item = this.pending;
            this.pending = null;
            this.hasPending = false;
            this.downstream.onNext(item);
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.pending = null;
            this.hasPending = false;
            this.downstream.onError(error);
        }

        @Override
        public synchronized void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.hasPending) {
                Object item = this.pending;
                this.pending = null;
                this.hasPending = false;
                this.downstream.onNext(item);
            }
            this.downstream.onComplete();
        }
    }
}
