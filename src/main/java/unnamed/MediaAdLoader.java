/*
 * Starts loading what a played media ad needs once its layout is entered: the watch-next response
 * of the content it plays in (WatchNextFutureCallback and InstreamAdSlotsSupplier read the future's
 * value as a WatchNextResponseModel).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.common.util.concurrent.ListenableFuture;

public interface MediaAdLoader {
    ListenableFuture load(MediaAd mediaAd);
}
