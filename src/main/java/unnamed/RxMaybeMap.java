/*
 * A maybe that maps its source's value (the role of MaybeMap): a is the source and b the
 * mapping; a subscriber gets the mapped value through an RxMaybeMapObserver.
 */
package unnamed;

public final class RxMaybeMap extends RxMaybe {
    public final RxMaybe a;
    public final RxMapper b;

    public RxMaybeMap(RxMaybe source, RxMapper mapper) {
        this.a = source;
        this.b = mapper;
    }

    @Override
    public final void b(Object observer) {
        a.b(new RxMaybeMapObserver((RxEmitter) observer, b));
    }
}
