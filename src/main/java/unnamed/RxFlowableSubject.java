package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A hot back-pressured stream that values are pushed into (the {@link RxFlowable} kind of {@link RxPublishSubject}):
 * each value goes to the subscribers subscribed at that moment.
 */
public final class RxFlowableSubject extends RxFlowable implements RxEmitter {
    public final CopyOnWriteArrayList subscribers = new CopyOnWriteArrayList();

    @Override
    public final void k(Object subscriber) {
        this.subscribers.add(subscriber);
    }

    /** Pushes value to the subscribed subscribers. */
    @Override
    public final void b(Object value) {
        for (Object subscriber : this.subscribers) {
            ((RxEmitter) subscriber).b(value);
        }
    }

    /** Reports error to the subscribed subscribers. */
    @Override
    public final void a(Throwable error) {
        for (Object subscriber : this.subscribers) {
            ((RxEmitter) subscriber).a(error);
        }
    }
}
