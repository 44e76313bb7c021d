package unnamed;

/**
 * The flat-map of a one-value stream of the reactive-stream runtime: {@link #b} makes a stream of
 * the value {@link #a}, and the observer is subscribed to it; a mapper that throws (or makes no
 * stream) sends the observer its error.
 */
public final class RxObservableScalarFlatMap extends RxObservable {
    public final Object a;
    public final RxMapper b;

    public RxObservableScalarFlatMap(Object value, RxMapper mapper) {
        this.a = value;
        this.b = mapper;
    }

    @Override
    public final void e(Object observer) {
        RxObservable inner;
        try {
            inner = (RxObservable) java.util.Objects.requireNonNull(this.b.apply(this.a),
                    "The mapper returned a null ObservableSource");
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            ((RxEmitter) observer).a(error);
            return;
        }
        inner.i(observer);
    }
}
