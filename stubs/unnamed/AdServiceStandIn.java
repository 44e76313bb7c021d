/*
 * Stands for the ad service's side of a media break (ad services are not rebuilt): what the app
 * reports to it as a break plays (the layout entered and exited, the break's display requested,
 * started or failed, the ad's start, progress, completion and exit, a failed layout, the ad video
 * events) and the clean-up of an ad that ended. This stand-in writes each to the Android log. It
 * also answers the ad break requests (AdBreakRequester) from what the break names: the renderer
 * bytes of the break (its AdBreakRenderer) name the ad's video, whose player response it fetches
 * through the program's player service; the answer is a break of that one ad (a MediaBreakAd over
 * the clip's response) with the break's renderer. A clip whose response can't be fetched gets no
 * answer (null).
 */
package unnamed;

import android.util.Log;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;

public final class AdServiceStandIn implements AdCallbacks, AdSlotListener, AdListenerProvider, AdCleanup, LayoutListener,
        AdVideoEventListener, AdBreakRequester {
    private static final String TAG = "AdService";

    /** The program's player service, through which the ad's clip is fetched. */
    public PlayerServiceFetcher playerService;

    @Override
    public AdBreakResponseModel requestAdBreak(String contentId, Object adRequestBytes, String adBreakUrl, String cuepointLabel,
            long position, long duration, int breakIndex, long triggerTime, RequestTiming timing, boolean fromCuepoint,
            Optional cuepointId, boolean adBreakFlag, Object extra) {
        PlayerResponseModel clip;
        AdBreakRenderer adBreak;
        try {
            adBreak = (AdBreakRenderer) AdBreakRenderer.DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom((byte[]) adRequestBytes, ExtensionRegistryLite.getEmptyRegistry()).build();
            Log.i(TAG, "ad break requested: " + adBreak.videoId + " at " + adBreak.offsetMs + " ms of " + contentId);
            PlaybackStartRequest start = new PlaybackStartRequest();
            start.playerResponse = MainComponent.watchCommand(adBreak.videoId);
            CompletableFuture<PlayerResponseModel> answer = new CompletableFuture<>();
            this.playerService.fetch(start.build(), ServiceListeners.create(response -> answer.complete((PlayerResponseModel) response),
                    answer::completeExceptionally), null);
            clip = answer.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.w(TAG, "no ad for the break: " + e);
            return null;
        }
        MediaBreakAd ad = new MediaBreakAd();
        ad.playerResponse = clip;
        AdBreakResponseModel response = new AdBreakResponseModel(AdBreakResponse.DEFAULT_INSTANCE, System.currentTimeMillis());
        response.ads = List.of(ad);
        response.valueF = response.ads;
        response.renderer = adBreak;
        response.adBreakRenderer = adBreak;
        response.adSlots = List.of();
        response.requestSlots = List.of();
        return response;
    }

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
