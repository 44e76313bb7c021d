package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on each value of {@link #a} unless
 * {@link #b} finds it the same as the value before it.
 */
public final class bvqs extends bvca {
    public final bvca a;
    public final bvdp b;

    public bvqs(bvca source, bvdp comparer) {
        this.a = source;
        this.b = comparer;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvqr((bvcb) observer, this.b));
    }
}
