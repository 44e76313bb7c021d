/*
 * The observer of a mapped single (RxSingleMap): it maps the source's value with b and hands it on to
 * the downstream observer; a failing mapping or a source error goes to onError.
 */
package unnamed;

public final class RxSingleMapObserver implements RxEmitter {
    private final StreamObserver downstream;
    private final RxMapper b;

    public RxSingleMapObserver(StreamObserver downstream, RxMapper mapper) {
        this.downstream = downstream;
        this.b = mapper;
    }

    @Override
    public final void b(Object value) {
        Object mapped;
        try {
            mapped = b.apply(value);
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            downstream.onError(th);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public final void a(Throwable error) {
        downstream.onError(error);
    }
}
