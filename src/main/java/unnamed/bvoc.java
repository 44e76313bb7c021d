/*
 * A maybe that maps its source's value (the role of MaybeMap): a is the source and b the
 * mapping; a subscriber gets the mapped value through a bvob.
 */
package unnamed;

public final class bvoc extends RxMaybe {
    public final RxMaybe a;
    public final RxMapper b;

    public bvoc(RxMaybe source, RxMapper mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void b(Object observer) {
        a.b(new bvob((RxEmitter) observer, b));
    }
}
