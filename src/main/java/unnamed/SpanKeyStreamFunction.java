/*
 * Maps a MediaCacheEntry to a stream of its span key strings. The initializer flattens these streams to
 * fill the cache's span key set.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

public final class SpanKeyStreamFunction implements Function {
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        MediaCacheEntry entry = (MediaCacheEntry) obj;
        // Each span identifier is keyed through SpanKeyFunction bound to this entry, so every
        // string starts with this entry's key.
        return entry.spans.keySet().stream().map(new SpanKeyFunction(entry));
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
