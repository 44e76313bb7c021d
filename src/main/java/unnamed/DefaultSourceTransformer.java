/*
 * The transformer used while bit 0x1000000 of the media config flags is clear: the event source
 * as it is.
 */
package unnamed;

public final class DefaultSourceTransformer implements SourceTransformer {
    @Override
    public SourceBase apply(Source source) {
        return source;
    }
}
