package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on the values and errors of its source
 * {@link #a} unchanged, through a {@link bvry}, so the observer never sees the source itself.
 */
public final class bvrz extends RxObservable {
    public final RxObservable a;

    public bvrz(RxObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvry((RxEmitter) observer));
    }
}
