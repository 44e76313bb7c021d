/*
 * Serializes a stream with a bounded buffer: an item that arrives while the observer is still
 * handling an earlier one waits in a buffer of at most limit items (at least one) and is handed
 * on after it; an item that finds the buffer full is dropped.
 */
package unnamed;

import java.util.ArrayDeque;

public class ThrottleOperator implements OperatorFactory {
    public final int limit;

    public ThrottleOperator(int limit) {
        this.limit = Math.max(1, limit);
    }

    @Override
    public ObservableSink apply(Source source) {
        int limit = this.limit;
        return new EventStream() {
            @Override
            public void k(Object observer) {
                source.subscribe(new BufferedObserver((StreamObserver) observer, limit));
            }
        };
    }

    private static final class BufferedObserver implements StreamObserver {
        private final StreamObserver downstream;
        private final int limit;
        private final ArrayDeque<Object> buffer = new ArrayDeque<>();
        private boolean emitting;
        private boolean done;

        BufferedObserver(StreamObserver downstream, int limit) {
            this.downstream = downstream;
            this.limit = limit;
        }

        @Override
        public void onSubscribe(RxDisposable subscription) {
            this.downstream.onSubscribe(subscription);
        }

        @Override
        public void onNext(Object item) {
            synchronized (this) {
                if (this.emitting) {
                    if (this.buffer.size() < this.limit) {
                        this.buffer.add(item);
                    }
                    return;
                }
                this.emitting = true;
            }
            Object next = item;
            while (true) {
                this.downstream.onNext(next);
                synchronized (this) {
                    next = this.buffer.poll();
                    if (next == null) {
                        this.emitting = false;
                        if (!this.done) {
                            return;
                        }
                    }
                }
                if (next == null) {
                    this.downstream.onComplete();
                    return;
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (this) {
                if (this.emitting) {
                    this.done = true;
                    return;
                }
            }
            this.downstream.onComplete();
        }
    }
}
