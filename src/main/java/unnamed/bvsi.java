package unnamed;

/**
 * A stream of the reactive-stream runtime that maps each value of {@link #a} with {@link #b}.
 */
public final class bvsi extends bvca {
    public final bvca a;
    public final bvdv b;

    public bvsi(bvca source, bvdv mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void e(Object observer) {
        this.a.i(new bvsh((bvcb) observer, this.b));
    }
}
