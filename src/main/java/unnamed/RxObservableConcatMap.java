package unnamed;

/**
 * The concat-map of the reactive-stream runtime: {@link #b} makes a stream of each value of
 * {@link #a}, one at a time, and their values go to the observer. {@link #c} is the number of
 * values fetched ahead and {@link #d} the error mode (1: an error of a made stream ends the map at
 * that stream's end); the runtime's observers take each value as it comes and are told of no
 * completion, so this is {@link RxObservable#j} with one stream at a time.
 */
public final class RxObservableConcatMap extends RxObservable {
    public final RxObservable a;
    public final RxMapper b;
    public final int c;
    public final int d;

    public RxObservableConcatMap(RxObservable source, RxMapper mapper, int prefetch, int errorMode) {
        this.a = source;
        this.b = mapper;
        this.c = prefetch;
        this.d = errorMode;
    }

    @Override
    public final void e(Object observer) {
        this.a.j(this.b, 1, this.c).i(observer);
    }
}
