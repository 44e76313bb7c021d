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
        bvcb downstream = (bvcb) observer;
        bvdp comparer = this.b;
        this.a.i(new bvcb() {
            private boolean hasLast;
            private Object last;

            @Override
            public void b(Object value) {
                if (hasLast && comparer.a(last, value)) {
                    last = value;
                    return;
                }
                hasLast = true;
                last = value;
                downstream.b(value);
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
            }
        });
    }
}
