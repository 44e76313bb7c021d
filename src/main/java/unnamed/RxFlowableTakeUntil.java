package unnamed;

/**
 * A back-pressured stream that passes on the values of {@link #b} until {@link #c} gives a value
 * or completes (the role of take-until): then it completes; an error of either ends it.
 */
public final class RxFlowableTakeUntil extends RxFlowable {
    public final RxFlowable b;
    public final RxFlowable c;

    public RxFlowableTakeUntil(RxFlowable source, RxFlowable other) {
        this.b = source;
        this.c = other;
    }

    @Override
    public final void k(Object subscriber) {
        RxSubscriber downstream = (RxSubscriber) subscriber;
        RxFlowableTakeUntilSubscriber parent = new RxFlowableTakeUntilSubscriber(downstream);
        downstream.e(parent);
        this.c.j(parent.e);
        this.b.i(parent);
    }
}
