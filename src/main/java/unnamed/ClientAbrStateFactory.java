package unnamed;

import android.os.PowerManager;

import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

import javax.inject.Provider;

/**
 * The AbrStateBuilder as the Onesie request preparer reads it: createAbrStateBuilder is its
 * createBaseState, computeMode its computeNetworkMode and toStateNumber its toAbrLevel. Besides,
 * it holds what the preparer's ABR state adds: the bandwidth estimator, the provider of the shared
 * bandwidth sample tracker's wrapper and the bandwidth sampler (each may be null).
 */
public class ClientAbrStateFactory extends AbrStateBuilder {
    public final BandwidthEstimator bandwidthEstimator;
    public final Provider bandwidthTrackerProvider;
    public final BandwidthSampleSource bandwidthSampler;

    public ClientAbrStateFactory(FormatSelector networkStatus, Clock3 clock, ViewportDimensionsSupplier viewportSupplier, CacheContext flags, PlayerSettingsView mediaRequestFactory, AudioRouteSupplier audioRouteSupplier, BitrateEstimator bitrateEstimator, SessionTimer sessionTimer, AbrFlags abrFlags, DrmState drmState, PowerManager powerManager, Provider sconeProvider, ElementsTransformer stateSource, BandwidthEstimator bandwidthEstimator, Provider bandwidthTrackerProvider, BandwidthSampleSource bandwidthSampler) {
        super(networkStatus, clock, viewportSupplier, flags, mediaRequestFactory, audioRouteSupplier, bitrateEstimator, sessionTimer, abrFlags, drmState, powerManager, sconeProvider, stateSource);
        this.bandwidthEstimator = bandwidthEstimator;
        this.bandwidthTrackerProvider = bandwidthTrackerProvider;
        this.bandwidthSampler = bandwidthSampler;
    }

    public static int toStateNumber(int state) {
        return toAbrLevel(state);
    }

    public final ClientAbrStateBuilder createAbrStateBuilder(com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel model) {
        return createBaseState(model);
    }

    public final int computeMode(boolean logSummary) {
        return computeNetworkMode(logSummary);
    }
}
