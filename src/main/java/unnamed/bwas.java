package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-pressured stream that is also fed by hand (the role of a publish processor): each value
 * given to {@link #b} goes to the subscribers it has at that moment, an error to {@link #a} ends it
 * for them.
 */
public final class bwas extends bvbr implements bvcb {
    private final CopyOnWriteArrayList<bvcb> subscribers = new CopyOnWriteArrayList<>();

    @Override
    public final void k(Object subscriber) {
        this.subscribers.add((bvcb) subscriber);
    }

    @Override
    public final void b(Object value) {
        for (bvcb subscriber : this.subscribers) {
            subscriber.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        for (bvcb subscriber : this.subscribers) {
            subscriber.a(error);
        }
        this.subscribers.clear();
    }
}
