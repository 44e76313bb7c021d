/*
 * Accepts a watch-next response that names its video, which the player request of a live
 * playback is built from.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextReadyFilter implements Predicate2 {
    @Override
    public final boolean test(Object value) {
        return !TextUtils.isEmpty(((WatchNextResponseModel) value).videoId);
    }
}
