package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-pressured stream that is also fed by hand (the role of a publish processor): each value
 * given to {@link #b} goes to the subscribers it has at that moment, an error to {@link #a} ends it
 * for them.
 */
public final class RxPublishProcessor extends RxFlowable implements RxEmitter {
    private final CopyOnWriteArrayList<RxEmitter> subscribers = new CopyOnWriteArrayList<>();

    @Override
    public final void k(Object subscriber) {
        this.subscribers.add((RxEmitter) subscriber);
    }

    @Override
    public final void b(Object value) {
        for (RxEmitter subscriber : this.subscribers) {
            subscriber.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        for (RxEmitter subscriber : this.subscribers) {
            subscriber.a(error);
        }
        this.subscribers.clear();
    }
}
