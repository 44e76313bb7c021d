package unnamed;

/**
 * The observer of a {@link bvrz}: hands each value and the error of the source to the downstream
 * observer {@link #a}.
 */
public final class bvry implements RxEmitter {
    public final RxEmitter a;

    public bvry(RxEmitter downstream) {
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
