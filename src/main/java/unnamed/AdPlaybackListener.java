/*
 * Told of each player response of the content playback.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface AdPlaybackListener {
    void onPlayerResponse(PlayerResponseModel playerResponse);
}
