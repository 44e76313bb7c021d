/*
 * What InstreamSlotBuilder applies to the watch-next future for a below-player immersive slot's ad
 * break future (AdBreakFutureProperty). No file reads that property or shows what is taken from
 * the response, so the function hands on the watch-next response (a WatchNextResponseModel)
 * itself.
 */
package unnamed;

import com.google.common.base.Function;

public final class AdBreakFutureFunction implements Function {
    @Override
    public Object apply(Object watchNextResponse) {
        return watchNextResponse;
    }
}
