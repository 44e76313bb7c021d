package unnamed;

/**
 * A stream of the reactive-stream runtime that hands on the value and error of a one-value source
 * {@link #a}, as a stream of the common kind.
 */
public final class bvxq extends RxObservable {
    public final RxObservable a;

    public bvxq(RxObservable source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvry((RxEmitter) observer));
    }
}
