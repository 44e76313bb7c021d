/*
 * Turns a span identifier of one cache entry into a flat string key. It joins the entry key, a
 * CacheKeys encoding of itag and track id, and the start byte.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class SpanKeyFunction implements Function {
    public final MediaCacheEntry entry;

    public SpanKeyFunction(MediaCacheEntry entry) {
        this.entry = entry;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        SpanIdentifier identifier = (SpanIdentifier) obj;
        int itag = identifier.itag();
        String trackId = identifier.trackId();
        long startByte = identifier.startByte();
        // For an entry key "abc" and startByte 4096 the result is "abc." + the formatted itag and
        // track + ".4096". Two spans that differ only in start byte therefore get distinct keys.
        String encoded = CacheKeys.formatId(itag, trackId);
        return this.entry.key + "." + encoded + "." + startByte;
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
