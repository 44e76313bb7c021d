/*
 * A step PlaybackPrefetcherFactory puts on a PrefetchSetup's event source before it is observed.
 */
package unnamed;

public interface SourceTransformer {
    SourceBase apply(Source source);
}
