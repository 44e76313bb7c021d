package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on only the values of its source {@link #a}
 * that the filter {@link #b} passes (through a {@link RxObservableFilterObserver}); errors pass unchanged.
 */
public final class RxObservableFilter extends RxObservable {
    public final RxObservable a;
    public final RxPredicate b;

    public RxObservableFilter(RxObservable source, RxPredicate filter) {
        this.a = source;
        this.b = filter;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new RxObservableFilterObserver((RxEmitter) observer, this.b));
    }
}
