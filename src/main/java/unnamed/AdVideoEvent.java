/*
 * An event of an ad video: what happened, the type of its break, the content's player response,
 * the ad, and a detail (none for an ended video).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdVideoEvent {
    public final AdVideoEventType type;
    public final AdBreakType breakType;
    public final PlayerResponseModel playerResponse;
    public final PlayerAd ad;
    public final Object detail;

    public AdVideoEvent(AdVideoEventType type, AdBreakType breakType, PlayerResponseModel playerResponse,
            PlayerAd ad, Object detail) {
        this.type = type;
        this.breakType = breakType;
        this.playerResponse = playerResponse;
        this.ad = ad;
        this.detail = detail;
    }
}
