/*
 * Makes the request for the ad slots of a playing video.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdRequestFactory {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    private AdRequestFactory() {
    }

    public static SlotRequestTrigger create(String videoId, PlayerResponseModel playerResponse, boolean flag) {
        return new SlotRequestTrigger(videoId, playerResponse, flag);
    }
}
