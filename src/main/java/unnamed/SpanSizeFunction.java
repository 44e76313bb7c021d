/*
 * The bytes one cached span of a media cache entry holds (the entry's spans map values).
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class SpanSizeFunction implements ToLongFunction {
    @Override
    public final long applyAsLong(Object span) {
        return ((SpanMetadata) span).size();
    }
}
