package unnamed;

/**
 * A stream of the reactive-stream runtime that passes on a value of {@link #source} only when
 * {@link #comparer} finds it different from the value before it; the first value always passes.
 */
public final class DistinctStream extends RxObservable {
    public final RxObservable source;
    public final StreamBiFunction comparer;

    public DistinctStream(RxObservable source, StreamBiFunction comparer) {
        this.source = source;
        this.comparer = comparer;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        StreamBiFunction comparer = this.comparer;
        this.source.i(new RxEmitter() {
            private boolean hasLast;
            private Object last;
            private boolean done;

            @Override
            public void b(Object value) {
                if (done) {
                    return;
                }
                boolean same;
                try {
                    same = hasLast && comparer.test(last, value);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    done = true;
                    downstream.a(error);
                    return;
                }
                hasLast = true;
                last = value;
                if (!same) {
                    downstream.b(value);
                }
            }

            @Override
            public void a(Throwable error) {
                if (done) {
                    return;
                }
                downstream.a(error);
            }
        });
    }
}
