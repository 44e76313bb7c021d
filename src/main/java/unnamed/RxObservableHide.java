package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on the values and errors of its source
 * {@link #a} unchanged, through a {@link RxObservableHideObserver}, so the observer never sees the source itself.
 */
public final class RxObservableHide extends RxObservable {
    public final RxObservable a;

    public RxObservableHide(RxObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new RxObservableHideObserver((RxEmitter) observer));
    }
}
