/*
 * A watch next response kept by StreamingWatchCache, with the time it expires (epoch
 * milliseconds).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class CachedWatchResponse {
    public final WatchNextResponseModel model;
    public final long expiryMs;

    public CachedWatchResponse(WatchNextResponseModel model, long expiryMs) {
        this.model = model;
        this.expiryMs = expiryMs;
    }
}
