package unnamed;

/**
 * A stream of the reactive-stream runtime that ends at the first value of its source {@link #a}:
 * that value is handed on and the later ones are dropped (the runtime tells no completion, so the
 * end is that value). An error before it is handed on.
 */
public final class RxObservableTakeFirst extends RxObservable {
    public final RxObservable a;

    public RxObservableTakeFirst(RxObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        this.a.i(new RxEmitter() {
            private boolean done;

            @Override
            public void b(Object value) {
                if (!done) {
                    done = true;
                    downstream.b(value);
                }
            }

            @Override
            public void a(Throwable error) {
                if (!done) {
                    done = true;
                    downstream.a(error);
                }
            }
        });
    }
}
