/*
 * A hot event stream (the section view's subscriptions): each event goes to the observers
 * subscribed at that time; an observer leaves when it disposes of its subscription.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventSubject {
    private final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    public void subscribe(StreamObserver observer) {
        this.observers.add(observer);
        observer.onSubscribe(new RxDisposable() {
            private volatile boolean disposed;

            @Override
            public void dispose() {
                this.disposed = true;
                EventSubject.this.observers.remove(observer);
            }

            @Override
            public boolean dD() {
                return this.disposed;
            }
        });
    }

    public void onNext(Object event) {
        for (Object observer : this.observers) {
            ((StreamObserver) observer).onNext(event);
        }
    }

    public void onComplete() {
        for (Object observer : this.observers) {
            ((StreamObserver) observer).onComplete();
        }
        this.observers.clear();
    }
}
