/*
 * Callback for the watch-next response future that schedules below-player ad slots for one content
 * video. onFailure only logs an error. onSuccess filters the response and checks that the layout
 * slot id is in the enabled set from the ad settings. It then dispatches event 8 to the slot event
 * dispatcher, with a playback context and a WatchNextAdsSupplier built from the stored fields.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Set;

final class WatchNextCallback implements FutureCallback {
    final String slotId;
    final String videoId;
    final PlayerResponseModel playerResponse;
    final String companionId;
    final MediaAd mediaAd;
    final AdServices dependencies;

    public WatchNextCallback(
            AdServices adServices,
            String slotId,
            String videoId,
            PlayerResponseModel playerResponse,
            String companionId,
            MediaAd mediaAd) {
        this.slotId = slotId;
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.companionId = companionId;
        this.mediaAd = mediaAd;
        this.dependencies = adServices;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The failure is logged and dropped; nothing is rethrown and no slot is dispatched.
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                "[Control flow] Error resolving WatchNextResponse Future for content video companion opportunity");
    }

    @Override
    public final void onSuccess(Object obj) {
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        // A null result is ignored without any logging.
        if (watchNextResponseModel == null) {
            return;
        }
        WatchNextResponse watchNextResponse = watchNextResponseModel.response;
        // Both bits 64 and 128 of bitField0 must be set. For example, 192 passes, while 64 or 128
        // alone returns without dispatching.
        if ((watchNextResponse.bitField0 & 64) == 0 || (watchNextResponse.bitField0 & 128) == 0) {
            return;
        }
        AdServices adServices = this.dependencies;
        // The settings provider must be a ProviderHolder2 with a non-null delegate; otherwise the
        // cast fails or IllegalStateException is thrown.
        ComponentProvider settingsProvider =
                ((ProviderHolder2) adServices.settingsProvider).delegate;
        if (settingsProvider == null) {
            throw new IllegalStateException();
        }
        Set set = ((AdSettings) settingsProvider.get()).getEnabledIds();
        String str = this.slotId;
        // A slot id missing from the enabled set ends the method silently.
        if (set.contains(str)) {
            ComponentProvider slotManagerProvider =
                    ((ProviderHolder2) adServices.slotManagerProvider).delegate;
            if (slotManagerProvider != null) {
                AdSlotEventDispatcher slotManager = (AdSlotEventDispatcher) slotManagerProvider.get();
                String str2 = this.videoId;
                PlayerResponseModel playerResponseModel = this.playerResponse;
                // The context pairs a playback context for the video with an empty string. The
                // stored companionId becomes the supplier's ad identifier argument.
                ExternalContext layoutContext = new ExternalContext(
                        PlaybackContext.create(str2, playerResponseModel, false),
                        "");
                slotManager.dispatch(8, layoutContext, new WatchNextAdsSupplier(this, watchNextResponseModel,
                        str2, playerResponseModel,
                        this.companionId, str, this.mediaAd));
                return;
            }
            throw new IllegalStateException();
        }
    }
}
