package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A published stream (the role of publish): {@link #b} is its source, shared by its subscribers.
 * The first subscriber connects it (puts the source into {@link #c}), and every subscriber then
 * joins through {@link #a}. {@link #d} is its buffer size; {@link #f} is a constant its one user
 * reads and drops.
 */
public final class RxFlowablePublish extends RxFlowable {
    public static final int f = 0;
    public final RxFlowablePublishSource a;
    public final RxFlowable b;
    public final AtomicReference c;
    public final int d;

    public RxFlowablePublish(RxFlowablePublishSource a, RxFlowable b, AtomicReference c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void k(Object subscriber) {
        this.c.compareAndSet(null, this.b);
        this.a.k(subscriber);
    }
}
