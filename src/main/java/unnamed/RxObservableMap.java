package unnamed;

/**
 * A stream of the reactive-stream runtime that maps each value of {@link #a} with {@link #b}.
 */
public final class RxObservableMap extends RxObservable {
    public final RxObservable a;
    public final RxMapper b;

    public RxObservableMap(RxObservable source, RxMapper mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new RxObservableMapObserver((RxEmitter) observer, this.b));
    }
}
