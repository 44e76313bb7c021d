package unnamed;

/**
 * A stream of the reactive-stream runtime that gives {@link #b} in place of each value of its
 * source {@link #a} (the value that stands for the source's end); errors are handed on.
 */
public final class RxObservableMapToValue extends RxObservable {
    public final RxObservable a;
    public final Object b;

    public RxObservableMapToValue(RxObservable source, Object value) {
        this.a = source;
        this.b = value;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        Object value = this.b;
        this.a.i(new RxEmitter() {
            @Override
            public void b(Object ignored) {
                downstream.b(value);
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
            }
        });
    }
}
