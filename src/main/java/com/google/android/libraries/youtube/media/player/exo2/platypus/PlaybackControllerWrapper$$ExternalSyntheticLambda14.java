/*
 * Runs one format selection for a PlaybackControllerWrapper. It takes the format id from the
 * captured format's a_2. When an experiment flag is on and the id names a video format, it first
 * re-chooses the wrapper's decoder. It then asks the playback state to select that format with a
 * fresh SelectionRequest. Any RuntimeException along the way is caught and turned into a fallback
 * error with a computed start time. If that error cannot be delivered, the failure goes to
 * handleError, so run never rethrows a RuntimeException.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

import unnamed.ConfigBundle;
import unnamed.ConfigStore;
import unnamed.ConfigValue;
import unnamed.DecoderImplementation;
import unnamed.DecoderSelector;
import unnamed.ErrorConverter;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.FlagGroup;
import unnamed.ClientConfig;
import unnamed.SourceKind;
import unnamed.PlaybackSession;
import unnamed.ModeSource;
import unnamed.CacheContext;
import unnamed.SourceInfoHolder;
import unnamed.QualityInfo;
import unnamed.SelectionRequest;
import unnamed.ServerFormatSource;
import androidx.media3.common.Format;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda14 implements Runnable {
    /**
     * Source of state, decoderType, useFallback, errorHandler and mediaPushSource; decoderType is
     * written here as well as read.
     */
    public final /* synthetic */ PlaybackControllerWrapper f$0;
    public final /* synthetic */ Format f$1;
    /**
     * Passed unchanged to selectFormat as its fifth argument.
     */
    public final /* synthetic */ String f$2;
    /**
     * Passed unchanged to selectFormat to receive the selection outcome.
     */
    public final /* synthetic */ SourceInfoHolder f$3;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda14(PlaybackControllerWrapper playbackControllerWrapper, Format format, String str, SourceInfoHolder selectionListener) {
        this.f$0 = playbackControllerWrapper;
        this.f$1 = format;
        this.f$2 = str;
        this.f$3 = selectionListener;
    }

    @Override
    public final void run() {
        String str = this.f$2;
        PlaybackControllerWrapper this$0 = this.f$0;
        Format format = this.f$1;
        SourceInfoHolder selectionListener = this.f$3;
        try {
            PlaybackSession playback = this$0.request;
            String str2 = format.id;
            // With a null a_2 the try block ends without selecting or reporting anything.
            if (str2 != null) {
                CacheContext playerParams = playback.playerParams;
                ConfigBundle configBundle = playerParams.configBundle;
                if (configBundle.flagBase + 284 >= 0) {
                    boolean enabled = ExperimentFlags.instance.enabled;
                }
                boolean enabled = ExperimentFlags.instance.enabled;
                ConfigStore configStore = configBundle.configStore;
                if (configStore != null) {
                    ClientConfig clientConfig;
                    // A loaded result of null falls back to ClientConfig.DEFAULT; nothing
                    // here writes the loaded config back into cached.
                    if (configStore.cachedConfig == null) {
                        // Not cached yet: load the config synchronously.
                        RxObservable source = configStore.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction hook = RxStreamHooks.t;
                            source.e(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            RxFatalErrors.a(ex);
                            RxStreamHooks.a(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object result = observer.e();
                        clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        clientConfig = configStore.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                    // A missing experimentConfig is replaced by the default, so the flag lookup
                    // never dereferences null.
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45709258L);
                    // The flag counts only when present, its valueCase is 1 and its value is
                    // Boolean true; otherwise decoderType keeps its previous value.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        FormatStreamModel formatStreamModel = (FormatStreamModel) playback.streamingData.n().get(str2);
                        // Only formats found in the format map whose mimeType starts with "video"
                        // re-choose the decoder; audio formats leave decoderType alone.
                        if (formatStreamModel != null && formatStreamModel.formatStream.mimeType.startsWith("video")) {
                            // The server source is passed only for SourceKind.SERVER; any other mode
                            // kind passes null.
                            this$0.decoderType = DecoderSelector.chooseVideoDecoder(playerParams, playback.playerConfig, playback.playbackModeSource.getKind() == SourceKind.SERVER ? ((ServerFormatSource) playback.playbackModeSource.getSourceHolder()).mediaCapabilities : null, formatStreamModel);
                        }
                    }
                }
                PlaybackSession state = this$0.request;
                ModeSource currentSource = this$0.request.getCurrentSource();
                // Read after the possible update above, so the request carries the newly chosen
                // decoder.
                DecoderImplementation decoderType = this$0.decoderType;
                boolean useFallback = this$0.useFallback;
                SelectionRequest baseRequest = new SelectionRequest(state, currentSource, decoderType, useFallback);
                QualityInfo options = QualityInfo.DEFAULT;
                // Copies every field of baseRequest and adds QualityInfo.DEFAULT as its
                // options.
                SelectionRequest request = new SelectionRequest(baseRequest.state, baseRequest.source, baseRequest.decoderImplementation, baseRequest.useFallback, options);
                playback.selectFormat(str2, this$0.useFallback, request, 3, str, selectionListener);
                // Returning here skips the error path; only a thrown RuntimeException reaches the
                // catch.
                return;
            }
        } catch (RuntimeException e) {
            ErrorHandler errorHandler = this$0.errorHandler;
            MediaPushMediaSource mediaPushSource = this$0.mediaSource;
            long positionUs = mediaPushSource.positionUs;
            Long liveStartOverrideUs = mediaPushSource.startOverrideUs;
            long startUs = 0L;
            long configuredStartUs;
            // configuredStartUs comes from liveStartOverrideUs when that is set, else from the
            // Long value of session flag 45382718 when its valueCase is 2, else 0.
            if (liveStartOverrideUs == null) {
                FlagGroup configBundle = mediaPushSource.playerConfig.mediaPushFlags;
                if (configBundle.secondaryOffset + 9 >= 0) {
                    boolean enabled = ExperimentFlags.instance.enabled;
                }
                boolean enabled = ExperimentFlags.instance.enabled;
                ExperimentValues session = configBundle.hotConfig;
                if (session != null) {
                    ExperimentConfig settings = session.config().experimentConfig;
                    if (settings == null) {
                        settings = ExperimentConfig.DEFAULT;
                    }
                    ConfigValue value = (ConfigValue) Collections.unmodifiableMap(settings.values).get(45382718L);
                    if (value != null && value.valueCase == 2) {
                        configuredStartUs = (Long) value.value;
                    } else {
                        configuredStartUs = 0L;
                    }
                } else {
                    configuredStartUs = 0L;
                }
            } else {
                configuredStartUs = liveStartOverrideUs;
            }
            // When the position equals the configured start, startUs is derived again the same
            // way, so it ends up equal to configuredStartUs. Otherwise the position is divided by
            // 1000, and Long.MAX_VALUE is kept as is. Example: with no override and no session,
            // configuredStartUs is 0, so a position of 0 gives startUs 0, while a position of
            // 5000000 gives 5000.
            if (positionUs == configuredStartUs) {
                if (liveStartOverrideUs == null) {
                    FlagGroup configBundle = mediaPushSource.playerConfig.mediaPushFlags;
                    if (configBundle.secondaryOffset + 9 >= 0) {
                        boolean enabled = ExperimentFlags.instance.enabled;
                    }
                    boolean enabled = ExperimentFlags.instance.enabled;
                    ExperimentValues session = configBundle.hotConfig;
                    if (session != null) {
                        ExperimentConfig settings = session.config().experimentConfig;
                        if (settings == null) {
                            settings = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(settings.values).get(45382718L);
                        if (value != null && value.valueCase == 2) {
                            startUs = (Long) value.value;
                        }
                    }
                } else {
                    startUs = liveStartOverrideUs;
                }
            } else {
                startUs = Long.MAX_VALUE;
                if (positionUs != Long.MAX_VALUE) {
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    startUs = positionUs / 1000L;
                }
            }
            // Wraps the caught exception with the "player.exception" tag and the computed startUs.
            ErrorConverter error = new ErrorConverter("player.exception", startUs, e);
            PlaybackSession state = this$0.request;
            try {
                errorHandler.dispatchError(error, new FallbackConfig(100000, false, false, false), state);
            } catch (RuntimeException e2) {
                // A failure inside the fallback handler is passed on with the state's event sink
                // instead of propagating.
                errorHandler.handleError(e2, state.eventSink);
            }
        }
    }
}
