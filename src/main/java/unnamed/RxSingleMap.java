/*
 * A single that maps its source's value (the role of SingleMap): a is the source and b the
 * mapping; a subscriber gets the mapped value through an RxSingleMapObserver.
 */
package unnamed;

public final class RxSingleMap extends RxSingle {
    public final RxSingleSource a;
    public final RxMapper b;

    public RxSingleMap(RxSingleSource source, ValueFunction mapper) {
        this.a = source;
        this.b = mapper::apply;
    }

    @Override
    public final void b(Object observer) {
        a.b(new RxSingleMapObserver((StreamObserver) observer, b));
    }
}
