package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A hot stream of the reactive-stream runtime that values are pushed into: each value goes to the
 * observers subscribed at that moment.
 */
public class RxPublishSubject extends RxObservable implements RxEmitter {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    @Override
    public void e(Object observer) {
        this.observers.add(observer);
    }

    /** Pushes value to the subscribed observers. */
    @Override
    public void b(Object value) {
        for (Object observer : this.observers) {
            if (observer instanceof RxDisposable && ((RxDisposable) observer).dD()) {
                this.observers.remove(observer);
            } else {
                ((RxEmitter) observer).b(value);
            }
        }
    }

    /** Reports error to the subscribed observers. */
    @Override
    public void a(Throwable error) {
        for (Object observer : this.observers) {
            ((RxEmitter) observer).a(error);
        }
    }
}
