/*
 * Prepares the ads of a playback: given its player response, playback and video id, it schedules
 * the ad request and returns the future of the slots when they are loaded later (deferred), or
 * nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public interface AdRequestListener {
    Optional prepareAds(PlayerResponseModel playerResponse, PlaybackContext playback, String videoId);
}
