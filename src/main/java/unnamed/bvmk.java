package unnamed;

/**
 * A back-pressured stream that passes on the values of {@link #b} until {@link #c} gives a value
 * or completes (the role of take-until): then it completes; an error of either ends it.
 */
public final class bvmk extends bvbr {
    public final bvbr b;
    public final bvbr c;

    public bvmk(bvbr source, bvbr other) {
        this.b = source;
        this.c = other;
    }

    @Override
    public final void k(Object subscriber) {
        bxyb downstream = (bxyb) subscriber;
        bvmj parent = new bvmj(downstream);
        downstream.e(parent);
        this.c.j(parent.e);
        this.b.i(parent);
    }
}
