/*
 * The observer of a mapped maybe (RxMaybeMap): it maps a value with b and hands it on; no value (null)
 * stays none, and a failing mapping or a source error goes to a.
 */
package unnamed;

public final class RxMaybeMapObserver implements RxEmitter {
    private final RxEmitter downstream;
    private final RxMapper b;

    public RxMaybeMapObserver(RxEmitter downstream, RxMapper mapper) {
        this.downstream = downstream;
        this.b = mapper;
    }

    @Override
    public final void b(Object value) {
        Object mapped;
        try {
            mapped = value == null ? null : b.apply(value);
        } catch (Throwable th) {
            RxFatalErrors.a(th);
            downstream.a(th);
            return;
        }
        downstream.b(mapped);
    }

    @Override
    public final void a(Throwable error) {
        downstream.a(error);
    }
}
