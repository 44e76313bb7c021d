/*
 * The task of the ad request AdBreakController sends when a playback loads whose ads it does not
 * prepare (type 2): the slots of the video, from its controller's createSlots with the player
 * response, playback and video id (no channel token).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.function.Supplier;

public final class AdRequestCallback2 implements Supplier {
    public final AdBreakController controller;
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext playback;
    public final String videoId;

    public AdRequestCallback2(AdBreakController controller, PlayerResponseModel playerResponse, PlaybackContext playback,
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
