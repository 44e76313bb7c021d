/*
 * The bytes a media cache entry holds: the sizes of its spans summed.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class EntrySizeFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object entry) {
        return ((MediaCacheEntry) entry).spans.values().stream().mapToLong(new SpanSizeFunction()).sum();
    }
}
