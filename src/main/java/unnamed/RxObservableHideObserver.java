package unnamed;

/**
 * The observer of a {@link RxObservableHide}: hands each value and the error of the source to the downstream
 * observer {@link #a}.
 */
public final class RxObservableHideObserver implements RxEmitter {
    public final RxEmitter a;

    public RxObservableHideObserver(RxEmitter downstream) {
        this.a = downstream;
    }

    @Override
    public final void b(Object value) {
        this.a.b(value);
    }

    @Override
    public final void a(Throwable error) {
        this.a.a(error);
    }
}
