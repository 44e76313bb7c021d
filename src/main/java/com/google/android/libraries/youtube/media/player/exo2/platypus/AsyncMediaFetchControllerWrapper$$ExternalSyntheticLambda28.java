/*
 * Re-evaluates format selection for the owner's queued clips. It copies the clip queue into an
 * array-backed list, asks the first clip's controller wrapper to prepare its selection, and under
 * an experiment flag marks that wrapper's source as loading. It then runs a per-wrapper action,
 * carrying the same flag, over each distinct wrapper among all queued clips. The onDone callback
 * runs when the first clip's selection changed or when force is set. With an empty queue it runs
 * only if force is set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import java.util.Collections;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LogTag;
import unnamed.ArrayWrapper;
import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentValues;
import unnamed.FloatArrays;
import unnamed.Flags;
import unnamed.ProtoSource;
import unnamed.RequestParams;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.StringHelpers;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda28
        implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final boolean force;
    public final Runnable onDone;
    public final boolean flag;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda28(
            AsyncMediaFetchControllerWrapper owner,
            boolean force,
            Runnable onDone,
            boolean flag) {
        this.owner = owner;
        this.force = force;
        this.onDone = onDone;
        this.flag = flag;
    }

    @Override
    public final void run() {
        List clips = owner.clipQueue.clips;
        int i = 0;
        // toArray returns a new array, so later changes to the queue list do not affect this pass.
        Object[] array = (ClipWrapper[]) clips.toArray(new ClipWrapper[0]);
        FloatArrays list;
        if (array.length == 0) {
            list = ArrayWrapper.EMPTY;
        } else {
            Object[] copy = array.clone();
            int length = copy.length;
            // Null entries are rejected with a NullPointerException carrying the index before the
            // list is wrapped, so later casts and field reads see only non-null clips.
            for (int index = 0; index < length; index++) {
                if (copy[index] == null) {
                    throw new NullPointerException(StringHelpers.concat(index, "at index "));
                }
            }
            int copyLength = copy.length;
            if (copyLength == 0) {
                list = ArrayWrapper.EMPTY;
            } else {
                list = new ArrayWrapper(copy, copyLength);
            }
        }
        ClipWrapper clip;
        // Only the first clip drives prepareSelection and the loading flag; the rest only receive
        // the per-wrapper action.
        if (list.isEmpty()) {
            clip = null;
        } else {
            clip = (ClipWrapper) list.get(0);
        }
        Runnable onDone = this.onDone;
        boolean force = this.force;
        // With an empty queue nothing is prepared; the callback runs only when forced, otherwise
        // the task does nothing.
        if (clip == null) {
            if (force) {
                onDone.run();
                return;
            }
        } else {
            boolean flag = this.flag;
            PlaybackControllerWrapper controllerWrapper = clip.controller;
            RequestParams params = clip.clip.playerParams.requestParams;
            // prepareSelection runs before the flag check, and its result later decides, together
            // with force, whether onDone fires.
            boolean selectionChanged = controllerWrapper.prepareSelection(flag);
            if (params.offsetA + 338 >= 0) {
                if (Flags.INSTANCE.enabled) {}
            }
            boolean enabled = Flags.INSTANCE.enabled;
            ExperimentValues expValues = params.experimentValues;
            if (expValues != null) {
                ClientConfig message;
                if (expValues.message == null) {
                    ProtoSource protoSource = expValues.protoSource;
                    Object fallback = ClientConfig.DEFAULT;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    protoSource.writeTo(resultHolder);
                    Object result = resultHolder.getResult();
                    message = (ClientConfig) (result != null ? result : fallback);
                } else {
                    message = expValues.message;
                }
                ExperimentConfig config2 = message.config;
                if (config2 == null) {
                    config2 = ExperimentConfig.DEFAULT;
                }
                config2.getClass();
                ConfigValue configValue =
                        (ConfigValue)
                                Collections.unmodifiableMap(config2.values).get(45756615L);
                // Requires a true Boolean (type 1) under key 45756615 and the captured flag; only
                // then is the first clip's source set to loading.
                if (configValue != null
                        && configValue.valueCase == 1
                        && (Boolean) configValue.value
                        && flag) {
                    MediaPushMediaSource source = controllerWrapper.mediaSource;
                    LogTag adaptationType = LogTag.ABR;
                    source.loading = true;
                }
            }
            // The set collapses duplicate controller wrappers, so clips that share one wrapper
            // cause the Lambda8 action to run for it only once.
            Set set = new HashSet<>();
            int size = ((ArrayWrapper) list).size;
            for (; i < size; i++) {
                set.add(((ClipWrapper) list.get(i)).controller);
            }
            set.forEach(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda8(flag));
            // Runs after the per-wrapper action, so every wrapper has been updated before the
            // callback fires.
            if (selectionChanged || force) {
                onDone.run();
            }
        }
    }
}
