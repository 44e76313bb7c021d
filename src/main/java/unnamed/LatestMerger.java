/*
 * Combines the latest items of several streams: once every source has handed on an item, each new
 * item of any source hands on what combiner makes of the latest items of all (as an array, in
 * source order). It ends when every source has ended, or at once when one ends before its first
 * item; the first error ends it with that error. bufferSize is kept as given.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LatestMerger extends Source {
    public final ObservableSink[] sources;
    public final Function2 combiner;
    public final int bufferSize;

    public LatestMerger(ObservableSink[] sources, Function2 combiner, int bufferSize) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object observer) {
        Coordinator coordinator = new Coordinator((StreamObserver) observer, this.combiner, this.sources.length);
        ((StreamObserver) observer).onSubscribe(coordinator);
        for (int i = 0; i < this.sources.length && !coordinator.dD(); i++) {
            this.sources[i].subscribe(coordinator.new Inner(i));
        }
    }

    private static final class Coordinator implements RxDisposable {
        private final StreamObserver downstream;
        private final Function2 combiner;
        private final Object[] latest;
        private final boolean[] hasValue;
        private final CopyOnWriteArrayList<RxDisposable> subscriptions = new CopyOnWriteArrayList<>();
        private int withValue;
        private int completed;
        private boolean terminated;
        private volatile boolean disposed;

        Coordinator(StreamObserver downstream, Function2 combiner, int count) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.latest = new Object[count];
            this.hasValue = new boolean[count];
        }

        synchronized void next(int index, Object item) {
            if (this.terminated || this.disposed) {
                return;
            }
            if (!this.hasValue[index]) {
                this.hasValue[index] = true;
                this.withValue++;
            }
            this.latest[index] = item;
            if (this.withValue < this.latest.length) {
                return;
            }
            Object combined;
            try {
                combined = this.combiner.apply(this.latest.clone());
            } catch (Throwable error) {
                RxFatalErrors.a(error);
                error(error);
                return;
            }
            this.downstream.onNext(combined);
        }

        synchronized void error(Throwable error) {
            if (this.terminated) {
                RxHooks.onError(error);
                return;
            }
            this.terminated = true;
            dispose();
            this.downstream.onError(error);
        }

        synchronized void complete(int index) {
            if (this.terminated) {
                return;
            }
            if (++this.completed == this.latest.length || !this.hasValue[index]) {
                this.terminated = true;
                dispose();
                this.downstream.onComplete();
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

        final class Inner implements StreamObserver {
            private final int index;

            Inner(int index) {
                this.index = index;
            }

            @Override
            public void onSubscribe(RxDisposable subscription) {
                Coordinator.this.subscriptions.add(subscription);
                if (Coordinator.this.disposed) {
                    subscription.dispose();
                }
            }

            @Override
            public void onNext(Object item) {
                next(this.index, item);
            }

            @Override
            public void onError(Throwable error) {
                error(error);
            }

            @Override
            public void onComplete() {
                complete(this.index);
            }
        }
    }
}
