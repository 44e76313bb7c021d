/*
 * Updates a PlaybackControllerWrapper's enabled flag. When the value actually changes, it may
 * forward the new value to the wrapper's PlaybackController through setHasMediaView. Forwarding
 * happens only if a controller exists and the media-fetch hot config, read from the session's
 * experiment values, has hasMediaViewEnabled set. This work runs without taking SyncLock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import unnamed.SubscribeHook;
import unnamed.RxHooks;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import java.util.function.Consumer;

import java.util.function.Consumer;

import unnamed.ErrorReporter;
import unnamed.ErrorUtil;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentValues;
import unnamed.HookFunction;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda25 implements Consumer {
    public final boolean enabled;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda25(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackControllerWrapper playbackControllerWrapper = (PlaybackControllerWrapper) obj;
        boolean enabled = this.enabled;
        // Passing the current value again does nothing, so the controller sees only real changes,
        // such as false to true.
        if (playbackControllerWrapper.enabled != enabled) {
            // The flag is stored before the controller check, so it is kept even when no
            // controller is attached yet.
            playbackControllerWrapper.enabled = enabled;
            PlaybackController playbackController = playbackControllerWrapper.playbackController;
            if (playbackController != null) {
                ExperimentValues experimentValues = playbackControllerWrapper.request.playerParams.experimentValues;
                ClientConfig experimentConfig2;
                if (experimentValues.cached == null) {
                    // No cached config yet: wait for the first value from the source, falling back to the default
                    ProtoSource source = experimentValues.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        // A NullPointerException from subscribe passes through unchanged. Any
                        // other Throwable is checked for fatality, reported to ErrorReporter, and
                        // rethrown as a NullPointerException with the original attached as its
                        // cause.
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorUtil.throwIfFatal(e);
                        ErrorReporter.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    // A null result falls back to the default config instance.
                    experimentConfig2 = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    experimentConfig2 = experimentValues.cached;
                }
                // Each missing layer, the flags and then the hot config, is replaced by its
                // default, so the hasMediaViewEnabled read never meets null.
                ExperimentFlags experimentFlags = (experimentConfig2.experimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : experimentConfig2.experimentFlags);
                MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = experimentFlags.mediaFetchHotConfig;
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig == null) {
                    mediaFetchHotConfigOuterClass$MediaFetchHotConfig = MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance();
                }
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig.hasMediaViewEnabled) {
                    playbackController.setHasMediaView(enabled);
                }
            }
        }
    }

    /**
     * Delegates to the library default, which runs this consumer first and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
