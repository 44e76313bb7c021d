/*
 * A maybe that maps its source's value (the role of MaybeMap): a is the source and b the
 * mapping; a subscriber gets the mapped value through a bvob.
 */
package unnamed;

public final class bvoc extends bvbu {
    public final bvbu a;
    public final bvdv b;

    public bvoc(bvbu source, bvdv mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void b(Object observer) {
        a.b(new bvob((RxEmitter) observer, b));
    }
}
