/*
 * A stream that holds a current value: it starts with the value it is built with, emit() replaces
 * it and hands it to every observer, and a new observer gets the current value first, then every
 * value emitted after it. Disposing an observer's subscription stops what it gets.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BehaviorStream extends Source {
    private final CopyOnWriteArrayList<StreamObserver> observers = new CopyOnWriteArrayList<>();
    private Object value;

    public BehaviorStream(Object initialValue) {
        this.value = initialValue;
    }

    public final synchronized void emit(Object newValue) {
        this.value = newValue;
        for (StreamObserver observer : this.observers) {
            observer.onNext(newValue);
        }
    }

    @Override
    public final synchronized void k(Object observer) {
        StreamObserver streamObserver = (StreamObserver) observer;
        this.observers.add(streamObserver);
        streamObserver.onSubscribe(new ObserverSubscription(streamObserver));
        streamObserver.onNext(this.value);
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
