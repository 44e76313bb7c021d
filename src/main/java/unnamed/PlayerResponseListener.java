/*
 * Told the outcome of one player-response fetch of a prefetch (PrefetchTask): the response, or a
 * state code when the fetch ends without one: 3 when it failed, 4 for an invalid request, 5 when
 * prefetching is disabled (PrefetchResponseListener marks its request cancelled for these).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlayerResponseListener {
    void onPlayerResponse(PlayerResponseModel response);

    void onStateChanged(int state);
}
