package unnamed;

/**
 * The empty stream of the reactive-stream runtime ({@link #a}): it sends its observer no value
 * and no error; as a known-value stream its value is none (null).
 */
public final class RxObservableEmpty extends RxObservable implements RxScalarSupplier {
    public static final RxObservableEmpty a = new RxObservableEmpty();

    private RxObservableEmpty() {
    }

    @Override
    public final void e(Object observer) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
