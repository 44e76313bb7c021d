/*
 * The task of the ad request AdBreakController sends once the prepared video plays (type 7): the
 * slots of the video, from its controller's createSlots with the player response, playback and
 * video id (the code shows only these; no channel token).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.function.Supplier;

public final class AdRequestCallback implements Supplier {
    public final AdBreakController controller;
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext playback;
    public final String videoId;

    public AdRequestCallback(AdBreakController controller, PlayerResponseModel playerResponse, PlaybackContext playback,
            String videoId) {
        this.controller = controller;
        this.playerResponse = playerResponse;
        this.playback = playback;
        this.videoId = videoId;
    }

    @Override
    public Object get() {
        return this.controller.createSlots(this.playerResponse, this.playback, this.videoId, null);
    }
}
