/*
 * A stream that hands the items of one subscription to its source to all its observers: observers
 * join through the publisher, and connect() subscribes the shared connection to the source (once).
 * Items come to the observers present when they are emitted.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishedSource extends Source {
    public static final int bufferSize = Source.bufferSize;
    public final ReferencePublisher publisher;
    public final ObservableSink source;
    public final AtomicReference current;

    public PublishedSource(ReferencePublisher publisher, ObservableSink source, AtomicReference current) {
        this.publisher = publisher;
        this.source = source;
        this.current = current;
    }

    @Override
    public final void k(Object observer) {
        this.publisher.subscribe(observer);
    }

    /** Subscribes the shared connection to the source unless it is already; disposing it ends it. */
    public final RxDisposable connect() {
        Connection connection = this.publisher.connection();
        if (connection.connected.compareAndSet(false, true)) {
            this.source.subscribe(connection);
        }
        return connection;
    }

    /** The one subscription to the source and the observers it hands items to. */
    static final class Connection implements StreamObserver, RxDisposable {
        private final AtomicReference current;
        private final CopyOnWriteArrayList<StreamObserver> observers = new CopyOnWriteArrayList<>();
        final AtomicBoolean connected = new AtomicBoolean();
        private volatile RxDisposable upstream;
        private volatile boolean disposed;

        Connection(AtomicReference current) {
            this.current = current;
        }

        void add(StreamObserver observer) {
            this.observers.add(observer);
            observer.onSubscribe(new FlagDisposable(() -> this.observers.remove(observer)));
        }

        @Override
        public void onSubscribe(RxDisposable subscription) {
            this.upstream = subscription;
            if (this.disposed) {
                subscription.dispose();
            }
        }

        @Override
        public void onNext(Object item) {
            for (StreamObserver observer : this.observers) {
                observer.onNext(item);
            }
        }

        @Override
        public void onError(Throwable error) {
            end();
            for (StreamObserver observer : this.observers) {
                observer.onError(error);
            }
        }

        @Override
        public void onComplete() {
            end();
            for (StreamObserver observer : this.observers) {
                observer.onComplete();
            }
        }

        private void end() {
            this.disposed = true;
            this.current.compareAndSet(this, null);
        }

        @Override
        public void dispose() {
            end();
            RxDisposable subscription = this.upstream;
            if (subscription != null) {
                subscription.dispose();
            }
        }

        @Override
        public boolean dD() {
            return this.disposed;
        }
    }
}
