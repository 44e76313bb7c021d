/*
 * Reports the ads of a slot as they play: the start of a media ad (for a slot with a break type:
 * its content cpn, ad, video id, cuepoint and break type; otherwise with the layout's instream
 * break), the start of a media break, the ad's progress (ms, with its format reporting params),
 * its completion and its exit; and a layout that failed (slot, layout, error and reason).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public interface AdSlotListener {
    void onAdStartForBreakType(String contentCpn, MediaAd mediaAd, String videoId, Cuepoint cuepoint, AdBreakType breakType);

    void onAdStartForBreak(String contentCpn, InstreamAdBreak adBreak, MediaAd mediaAd);

    void onAdBreakStart(String contentCpn, PlayerAd ad, AdBreakType breakType, Long timeoutMillis);

    void onAdProgress(long videoTimeMs, String adFormatReportingParams);

    void onAdCompleted();

    void onAdExit();

    void onLayoutFailed(AdSlotRequest slot, PlaybackState layout, AdError error, int reason);
}
