/*
 * The stream of a wrapped source with each item mapped by mapper.
 */
package unnamed;

public final class Combiner extends Source {
    private final MappedFlowable mapped;

    public Combiner(SourceWrapper upstream, Function2 mapper) {
        this.mapped = new MappedFlowable(upstream.source, mapper);
    }

    @Override
    public final void k(Object observer) {
        this.mapped.k(observer);
    }
}
