package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on the value and error of a one-value source
 * {@link #a}, as a stream of the common kind.
 */
public final class RxOneValueToObservable extends RxObservable {
    public final RxObservable a;

    public RxOneValueToObservable(RxObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new RxObservableHideObserver((RxEmitter) observer));
    }
}
