package unnamed;

/**
 * The observer of a {@link RxObservableDistinctUntilChanged} stream: hands each value on to {@link #a} unless {@link #b} finds
 * it the same as the value before it; errors pass through.
 */
public final class RxObservableDistinctUntilChangedObserver implements RxEmitter {
    public final RxEmitter a;
    public final RxBiPredicate b;
    private boolean hasLast;
    private Object last;

    public RxObservableDistinctUntilChangedObserver(RxEmitter downstream, RxBiPredicate comparer) {
        this.a = downstream;
        this.b = comparer;
    }

    @Override
    public final void b(Object value) {
        if (hasLast && b.a(last, value)) {
            last = value;
            return;
        }
        hasLast = true;
        last = value;
        a.b(value);
    }

    @Override
    public final void a(Throwable error) {
        a.a(error);
    }
}
