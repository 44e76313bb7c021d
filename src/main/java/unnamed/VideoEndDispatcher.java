/*
 * What a media break publishes when its ad video ends: the ad, the content's player response, the
 * break's type and the publisher from the ad video factory.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoEndDispatcher {
    public final PlayerAd ad;
    public final AdBreakType breakType;
    public final PlayerResponseModel playerResponse;
    public final AdEventPublisher publisher;

    public VideoEndDispatcher(AdVideoFactory factory, PlayerAd ad, AdBreakType breakType,
            PlayerResponseModel playerResponse) {
        this.publisher = factory.publisher;
        this.ad = ad;
        this.breakType = breakType;
        this.playerResponse = playerResponse;
    }
}
