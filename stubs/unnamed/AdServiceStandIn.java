/*
 * Stands for the ad service's side of a media break (ad services are not rebuilt): what the app
 * reports to it as a break plays (the layout entered and exited, the break's display requested,
 * started or failed, the ad's start, progress, completion and exit, a failed layout, the ad video
 * events) and the clean-up of an ad that ended. This stand-in writes each to the Android log.
 */
package unnamed;

import android.util.Log;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public final class AdServiceStandIn implements AdCallbacks, AdSlotListener, AdListenerProvider, AdCleanup, LayoutListener,
        AdVideoEventListener {
    private static final String TAG = "AdService";

    @Override public void onLayoutEntered(ExternalContext request, AdSlotRequest slot, PlaybackState layout) { Log.i(TAG, "layout entered"); }
    @Override public void onLayoutExited(ExternalContext request, AdSlotRequest slot, PlaybackState layout, int reason) { Log.i(TAG, "layout exited: " + reason); }
    @Override public void onDisplayRequested(MediaBreakAd ad, AdBreakType breakType) { Log.i(TAG, "display requested: " + breakType); }
    @Override public void onDisplayStarted(MediaBreakAd ad, AdBreakType breakType) { Log.i(TAG, "display started: " + breakType); }
    @Override public void onDisplayFailed(MediaBreakAd ad, AdErrorScenario scenario, AdBreakType breakType) { Log.i(TAG, "display failed: " + scenario); }
    @Override public void onAdStartForBreakType(String contentCpn, MediaAd mediaAd, String videoId, Cuepoint cuepoint, AdBreakType breakType) { Log.i(TAG, "ad started: " + videoId); }
    @Override public void onAdStartForBreak(String contentCpn, InstreamAdBreak adBreak, MediaAd mediaAd) { Log.i(TAG, "ad started"); }
    @Override public void onAdBreakStart(String contentCpn, PlayerAd ad, AdBreakType breakType, Long timeoutMillis) { Log.i(TAG, "break started: " + contentCpn); }
    @Override public void onAdProgress(long videoTimeMs, String adFormatReportingParams) { Log.i(TAG, "ad at " + videoTimeMs + " ms"); }
    @Override public void onAdCompleted() { Log.i(TAG, "ad completed"); }
    @Override public void onAdExit() { Log.i(TAG, "ad exited"); }
    @Override public void onLayoutFailed(AdSlotRequest slot, PlaybackState layout, AdError error, int reason) { Log.w(TAG, "layout failed: " + reason); }
    @Override public void cleanUp(MediaBreakAd ad) { Log.i(TAG, "ad cleaned up"); }
    @Override public void onCustomDisplayFailed(PlaybackState layout, int reason) { Log.w(TAG, "custom display failed: " + reason); }
    @Override public void dispatch(AdVideoEvent event) { Log.i(TAG, "ad video event: " + event.type); }
}
