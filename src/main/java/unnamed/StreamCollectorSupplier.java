/*
 * The key of a part's response stream in a StreamSet: the part's class, as callers look the
 * stream up (PlaybackRequesterImpl asks streamFor(watchNextRequest.getClass())).
 */
package unnamed;

import java.util.function.Function;

public final class StreamCollectorSupplier implements Function {
    @Override
    public final Object apply(Object part) {
        return part.getClass();
    }
}
