package unnamed;

/**
 * A stream of the reactive-stream runtime of one value, {@link #a}: each observer is sent it.
 */
public final class RxObservableJust extends RxObservable implements RxScalarSupplier {
    public final Object a;

    public RxObservableJust(Object value) {
        this.a = value;
    }

    @Override
    public final void e(Object observer) {
        ((RxEmitter) observer).b(this.a);
    }

    @Override
    public final Object call() {
        return this.a;
    }
}
