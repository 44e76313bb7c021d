/*
 * The supplier PlayerBytesLayoutTransform dispatches for a forecasting layout: it makes the break's
 * one forecasting slot as ForecastingSlotSupplier does (the same factory call, time range and
 * arguments). The slot's player state is the content playback's context made from the CPN and the
 * player response, as the transform's dispatch context is (ForecastingSlotSupplier takes a player
 * state, the transform hands the request's timeline; the timeline is kept, nothing reads it).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;
import java.util.function.Supplier;

public final class ForecastingLayoutCallback implements Supplier {
    public final AdProviders providers;
    public final AdSlotRequest request;
    public final String contentCpn;
    public final AdTimeline timeline;
    public final PlayerResponseModel playerResponse;
    public final InstreamAdBreak adBreak;
    public final Optional rendererModel;
    public final ForecastingAd forecastingAd;

    public ForecastingLayoutCallback(AdProviders providers, AdSlotRequest request, String contentCpn, AdTimeline timeline,
            PlayerResponseModel playerResponse, InstreamAdBreak adBreak, Optional rendererModel, ForecastingAd forecastingAd) {
        this.providers = providers;
        this.request = request;
        this.contentCpn = contentCpn;
        this.timeline = timeline;
        this.playerResponse = playerResponse;
        this.adBreak = adBreak;
        this.rendererModel = rendererModel;
        this.forecastingAd = forecastingAd;
    }

    @Override
    public Object get() {
        PlaybackContext playerState = ExternalContext.create(contentCpn, playerResponse, false);
        return new ForecastingSlotSupplier(providers, request, contentCpn, playerState, playerResponse, adBreak,
                rendererModel, forecastingAd).get();
    }
}
