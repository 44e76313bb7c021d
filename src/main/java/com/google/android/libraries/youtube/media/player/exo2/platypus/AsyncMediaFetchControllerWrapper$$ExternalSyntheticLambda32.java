/*
 * Prepares format selection on every clip in a given list and reports whether any selection
 * changed. All clips are prepared before the experiment check. The loading flag, when enabled, is
 * set only on the first clip's wrapper. onDone runs when at least one preparation reported a
 * change or when force is set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.Collections;

import unnamed.LogTag;
import unnamed.ArrayWrapper;
import unnamed.ConfigValue;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.RuntimeSupport;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentValues;
import unnamed.FloatArrays;
import unnamed.Flags;
import unnamed.ProtoSource;
import unnamed.RequestParams;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda32 implements Runnable {
    public final FloatArrays clips;
    public final boolean flag;
    public final boolean force;
    public final Runnable onDone;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda32(FloatArrays clips, boolean flag, boolean force, Runnable onDone) {
        this.clips = clips;
        this.flag = flag;
        this.force = force;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        boolean changed = false;
        // Uses |= so every wrapper's prepareSelection still runs after one returns true; results
        // false, true, false give changed = true.
        for (int i = 0; i < ((ArrayWrapper) this.clips).size; i++) {
            changed |= ((ClipWrapper) this.clips.get(i)).controller.prepareSelection(this.flag);
        }
        // The list must be non-empty: get(0) supplies the request params and the wrapper for the
        // flag check.
        ClipWrapper clipWrapper = (ClipWrapper) this.clips.get(0);
        RequestParams requestParams = clipWrapper.clip.playerParams.requestParams;
        if (requestParams.offsetA + 338 >= 0) {
            if (Flags.INSTANCE.enabled) {
            }
        }
        boolean enabled = Flags.INSTANCE.enabled;
        ExperimentValues experimentValues = requestParams.experimentValues;
        if (experimentValues != null) {
            ClientConfig message;
            if (experimentValues.message == null) {
                ProtoSource protoSource = experimentValues.protoSource;
                Object fallback = ClientConfig.DEFAULT;
                ResultHolder resultHolder = new ResultHolderImpl();
                // Errors from writing the proto source are reported and logged, then rethrown
                // wrapped in a NullPointerException with the original as cause; a
                // NullPointerException passes through unchanged.
                try {
                    ErrorHandlerHolder errorHandlerHolder = RuntimeSupport.subscribeHook;
                    protoSource.doWriteTo(resultHolder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                    RuntimeSupport.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = resultHolder.getResult();
                message = (ClientConfig) (result != null ? result : fallback);
            } else {
                message = experimentValues.message;
            }
            ExperimentConfig config = message.config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45756615L);
            // Needs a true Boolean (type 1) under key 45756615 and the captured flag before the
            // first clip's source is marked as loading.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && this.flag) {
                PlaybackControllerWrapper playbackControllerWrapper = clipWrapper.controller;
                LogTag adaptationType = LogTag.ABR;
                playbackControllerWrapper.mediaSource.loading = true;
            }
        }
        // A change in any clip, not just the first, is enough to fire the callback.
        if (changed || this.force) {
            this.onDone.run();
        }
    }
}
