package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on each value of {@link #a} unless
 * {@link #b} finds it the same as the value before it.
 */
public final class RxObservableDistinctUntilChanged extends RxObservable {
    public final RxObservable a;
    public final RxBiPredicate b;

    public RxObservableDistinctUntilChanged(RxObservable source, RxBiPredicate comparer) {
        this.a = source;
        this.b = comparer;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new RxObservableDistinctUntilChangedObserver((RxEmitter) observer, this.b));
    }
}
