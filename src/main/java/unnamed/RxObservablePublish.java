package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A published stream of the reactive-stream runtime: observers subscribe through {@link #a};
 * connecting ({@link #a(Scheduler2)}) makes {@link #d} the current connection, hands it to the consumer
 * as the handle and subscribes it to the source {@link #b}, once.
 */
public final class RxObservablePublish extends RxConnectableObservable {
    public final RxObservablePublishSource a;
    public final RxObservable b;
    public final AtomicReference c;
    public final RxObservablePublishConnection d;

    public RxObservablePublish(RxObservablePublishSource subscribeSide, RxObservable source, AtomicReference current, RxObservablePublishConnection connection) {
        this.a = subscribeSide;
        this.b = source;
        this.c = current;
        this.d = connection;
    }

    @Override
    public final void e(Object observer) {
        this.a.e(observer);
    }

    @Override
    public final void a(Scheduler2 connection) {
        boolean first = this.c.compareAndSet(null, this.d);
        connection.accept(this.d);
        if (first) {
            this.b.i(this.d);
        }
    }
}
