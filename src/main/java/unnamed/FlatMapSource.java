/*
 * Maps each item of the upstream to a stream (with mapper) and hands on the items of all those
 * streams as they come. It ends when the upstream and every mapped stream have ended, or with the
 * first error; disposing ends every subscription.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSource extends Source {
    public final ObservableSink upstream;
    public final Function2 mapper;

    public FlatMapSource(ObservableSink upstream, Function2 mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void k(Object observer) {
        this.upstream.subscribe(new MergeObserver((StreamObserver) observer, this.mapper));
    }

    private static final class MergeObserver implements StreamObserver, RxDisposable {
        private final StreamObserver downstream;
        private final Function2 mapper;
        private final CopyOnWriteArrayList<RxDisposable> subscriptions = new CopyOnWriteArrayList<>();
        /** The streams still running: the upstream and each mapped stream. */
        private final AtomicInteger active = new AtomicInteger(1);
        private volatile boolean disposed;
        private boolean terminated;

        MergeObserver(StreamObserver downstream, Function2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        private void add(RxDisposable subscription) {
            this.subscriptions.add(subscription);
            if (this.disposed) {
                subscription.dispose();
            }
        }

        @Override
        public void onSubscribe(RxDisposable subscription) {
            add(subscription);
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object item) {
            ObservableSink inner;
            try {
                inner = (ObservableSink) this.mapper.apply(item);
            } catch (Throwable error) {
                RxFatalErrors.a(error);
                dispose();
                onError(error);
                return;
            }
            this.active.incrementAndGet();
            inner.subscribe(new StreamObserver() {
                private RxDisposable self;

                @Override
                public void onSubscribe(RxDisposable subscription) {
                    this.self = subscription;
                    add(subscription);
                }

                @Override
                public void onNext(Object value) {
                    emit(value);
                }

                @Override
                public void onError(Throwable error) {
                    MergeObserver.this.onError(error);
                }

                @Override
                public void onComplete() {
                    MergeObserver.this.subscriptions.remove(this.self);
                    MergeObserver.this.onComplete();
                }
            });
        }

        private synchronized void emit(Object value) {
            if (!this.terminated && !this.disposed) {
                this.downstream.onNext(value);
            }
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (this.terminated) {
                RxHooks.onError(error);
                return;
            }
            this.terminated = true;
            dispose();
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (this.active.decrementAndGet() == 0) {
                synchronized (this) {
                    if (!this.terminated) {
                        this.terminated = true;
                        this.downstream.onComplete();
                    }
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            for (RxDisposable subscription : this.subscriptions) {
                subscription.dispose();
            }
        }

        @Override
        public boolean dD() {
            return this.disposed;
        }
    }
}
