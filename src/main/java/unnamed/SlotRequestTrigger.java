/*
 * The request for the ad slots of a video once it plays (AdRequestFactory.create): its video id,
 * player response, and a flag every caller passes false (nothing reads it).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class SlotRequestTrigger {
    public final String videoId;
    public final PlayerResponseModel playerResponse;
    public final boolean flag;

    public SlotRequestTrigger(String videoId, PlayerResponseModel playerResponse, boolean flag) {
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.flag = flag;
    }
}
