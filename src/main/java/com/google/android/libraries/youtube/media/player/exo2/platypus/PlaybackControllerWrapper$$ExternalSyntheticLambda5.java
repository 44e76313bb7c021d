/*
 * Routes a PlatypusException reported by playback. If it is a PARSE_FAILURE and the media-fetch
 * hot config has handleParseFailures set, the error is kept from errorHandler. In that case, it is
 * reported asynchronously when reportParseFailures is also set. Every other error, including parse
 * failures with handling off, goes to errorHandler.onError with the wrapper's state. The media
 * config store must be non-null, as it is dereferenced without a check.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import unnamed.ConfigStore;
import unnamed.ClientConfig;
import unnamed.EventConsumer;
import unnamed.ExperimentFlags;
import unnamed.Tracing;
import unnamed.RxObservable;
import unnamed.RxFatalErrors;
import unnamed.RxBiFunction;
import unnamed.RxBlockingBaseObserver;
import unnamed.RxBlockingFirstObserver;
import unnamed.RxStreamHooks;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda5 implements EventConsumer {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda5(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        PlatypusException platypusException = (PlatypusException) obj;
        PlatypusException.ErrorType errorType = platypusException.errorType;
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        if (errorType == PlatypusException.ErrorType.PARSE_FAILURE) {
            ConfigStore configStore = playbackControllerWrapper.request.playerParams.configHolder;
            ClientConfig clientConfig;
            // When nothing is cached, the config is loaded from the source; a null result becomes
            // ClientConfig.DEFAULT. The loaded config is not stored back.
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
            ExperimentFlags hotConfigs = clientConfig.flags;
            // A missing hot config group or MediaFetchHotConfig falls back to its default
            // instance, so the flag reads its default value instead of failing.
            MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfig = (hotConfigs == null ? ExperimentFlags.DEFAULT : hotConfigs).mediaFetchHotConfig;
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).handleParseFailures) {
                // The config is resolved again from the same store to read the second flag.
                ConfigStore configStore2 = playbackControllerWrapper.request.playerParams.configHolder;
                ClientConfig clientConfig2;
                if (configStore2.cachedConfig == null) {
                    RxObservable source = configStore2.configStream;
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
                    clientConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig2 = configStore2.cachedConfig;
                }
                ExperimentFlags hotConfigs2 = clientConfig2.flags;
                MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfig2 = (hotConfigs2 == null ? ExperimentFlags.DEFAULT : hotConfigs2).mediaFetchHotConfig;
                if ((mediaFetchHotConfig2 == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig2).reportParseFailures) {
                    String videoId = playbackControllerWrapper.request.videoId;
                    // The exception is converted to a QoeError now, and the report runs later on
                    // alternateExecutor, wrapped by Tracing.wrap, rather than inline.
                    QoeError qoeError = PlaybackControllerWrapper.toQoeError(platypusException);
                    playbackControllerWrapper.alternateExecutor.execute(Tracing.wrap(new PlaybackControllerWrapper$$ExternalSyntheticLambda3(playbackControllerWrapper, videoId, qoeError)));
                }
                // A handled parse failure returns here whether or not it was reported, so it never
                // reaches errorHandler.
                return;
            }
        }
        playbackControllerWrapper.errorHandler.reportException(platypusException, playbackControllerWrapper.request);
    }
}
