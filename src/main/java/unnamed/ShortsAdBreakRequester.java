/*
 * The ad service the Shorts ad break layout asks for its break: the request goes out with the ad
 * break renderer's request params, and the future (a WrappedFuture) gives the break's response
 * (an AdBreakResponseModel). The tree's AdBreakRequester is the other form, answering at once from
 * thirteen values. The InnerTube ad break endpoint it stands before is not in the tree.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ShortsAdBreakRequester {
    ListenableFuture requestAdBreak(ByteString requestParams);
}
