/*
 * One span of a media cache entry keyed by its entry: the entry's string key and the span's
 * identifier, as CacheSpanKeyFunction pairs them.
 */
package unnamed;

public final class CacheSpanKey {
    public final String key;
    public final SpanIdentifier span;

    public CacheSpanKey(String key, SpanIdentifier span) {
        this.key = key;
        this.span = span;
    }
}
