/*
 * One span of a media cache entry keyed by its entry: the entry's string key and the span's
 * identifier, as CacheSpanKeyFunction pairs them (SpanKeyPredicate's CacheSpan).
 */
package unnamed;

public final class CacheSpanKey {
    public final String key;
    public final SpanIdentifier span;

    public CacheSpanKey(String key, SpanIdentifier span) {
        this.key = key;
        this.span = span;
    }

    /** The span's flat key, as SpanKeyFunction writes it into the cache's span key set. */
    public final String spanKey() {
        return key + "." + CacheKeys.formatId(span.itag(), span.trackId()) + "." + span.startByte();
    }
}
