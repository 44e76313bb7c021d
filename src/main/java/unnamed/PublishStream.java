/*
 * A stream that hands each emitted value to the observers subscribed at that moment; an observer
 * gets only what is emitted after it subscribes. Disposing an observer's subscription stops what
 * it gets.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PublishStream extends EventStream {
    private final CopyOnWriteArrayList<StreamObserver> observers = new CopyOnWriteArrayList<>();

    /** Whether any observer is subscribed now. */
    public final boolean hasObservers() {
        return !this.observers.isEmpty();
    }

    public final void emit(Object value) {
        for (StreamObserver observer : this.observers) {
            observer.onNext(value);
        }
    }

    @Override
    public final void k(Object observer) {
        StreamObserver streamObserver = (StreamObserver) observer;
        this.observers.add(streamObserver);
        streamObserver.onSubscribe(new ObserverSubscription(streamObserver));
    }

    private final class ObserverSubscription implements RxDisposable {
        private final StreamObserver observer;
        private volatile boolean disposed;

        ObserverSubscription(StreamObserver observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            observers.remove(this.observer);
        }

        @Override
        public boolean dD() {
            return this.disposed;
        }
    }
}
