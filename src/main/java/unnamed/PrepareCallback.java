/*
 * Builds the ad slots of a prepared playback: its controller's createSlots with the player
 * response, playback and video id it was made with, and the channel token it is applied to (none
 * for the prepare tasks).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.function.Function;

public final class PrepareCallback implements Function {
    public final AdBreakController controller;
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext playback;
    public final String videoId;

    public PrepareCallback(AdBreakController controller, PlayerResponseModel playerResponse, PlaybackContext playback,
            String videoId) {
        this.controller = controller;
        this.playerResponse = playerResponse;
        this.playback = playback;
        this.videoId = videoId;
    }

    @Override
    public Object apply(Object channelToken) {
        return this.controller.createSlots(this.playerResponse, this.playback, this.videoId, (ChannelToken) channelToken);
    }
}
