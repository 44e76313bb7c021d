/*
 * Maps a CacheEntry to a stream of its span key strings. The initializer flattens these streams to
 * fill the cache's span key set.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SpanKeyStreamFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        CacheEntry entry = (CacheEntry) obj;
        // Each span identifier is keyed through SpanKeyFunction bound to this entry, so every
        // string starts with this entry's key.
        return Collection$_EL.stream(entry.spans.keySet()).map(new SpanKeyFunction(entry));
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
