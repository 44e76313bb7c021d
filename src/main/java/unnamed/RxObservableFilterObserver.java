package unnamed;

/**
 * The observer of a filtering stream ({@link RxObservableFilter}): a value the filter passes goes downstream, a
 * failing filter sends its error downstream instead, and errors pass unchanged.
 */
public final class RxObservableFilterObserver implements RxEmitter {
    public final RxEmitter a;
    public final RxPredicate b;

    public RxObservableFilterObserver(RxEmitter downstream, RxPredicate filter) {
        this.a = downstream;
        this.b = filter;
    }

    @Override
    public final void b(Object value) {
        boolean passes;
        try {
            passes = this.b.test(value);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            this.a.a(error);
            return;
        }
        if (passes) {
            this.a.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        this.a.a(error);
    }
}
