package unnamed;

/**
 * The observer of a mapped stream: hands each value, mapped, to the downstream observer; a mapper
 * that throws ends the stream with its error.
 */
public final class RxObservableMapObserver implements RxEmitter {
    public final RxEmitter a;
    public final RxMapper b;

    public RxObservableMapObserver(RxEmitter downstream, RxMapper mapper) {
        this.a = downstream;
        this.b = mapper;
    }

    @Override
    public final void b(Object value) {
        Object mapped;
        try {
            mapped = this.b.apply(value);
        } catch (Throwable error) {
            RxFatalErrors.a(error);
            this.a.a(error);
            return;
        }
        this.a.b(mapped);
    }

    @Override
    public final void a(Throwable error) {
        this.a.a(error);
    }
}
