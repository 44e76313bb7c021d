/*
 * Runs an audio track reselection for one playback controller wrapper. It first pushes the
 * captured user preferences into the owner's media fetch controller. Then, depending on an
 * experiment flag and on whether the request has ad slots, it either flushes buffers and re-seeks
 * the audio track in the buffer manager, or records an audio "track_change". After that it hands
 * the current source's audio formats to the controller. When audio changed, it also records a
 * video "audio_change" and reselects video formats. A callback built from the owner and request
 * fires at the end, but only if the wrapper had pending clips when the task started.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import java.util.Collections;

import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentValues;
import unnamed.FlagValues;
import unnamed.Flags;
import unnamed.PlaybackSession;
import unnamed.PlaybackAdConfig;
import unnamed.ProtoSource;
import unnamed.RequestParams;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RunOnce;
import unnamed.TrackType;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda27
        implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackAgnosticUserPreferences preferences;
    public final PlaybackControllerWrapper controllerWrapper;
    /**
     * When true, the video formats are also reselected after the audio update, and a video change
     * is recorded.
     */
    public final boolean audioChanged;
    public final PlaybackSession request;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda27(
            AsyncMediaFetchControllerWrapper owner,
            PlaybackAgnosticUserPreferences preferences,
            PlaybackControllerWrapper controllerWrapper,
            boolean audioChanged,
            PlaybackSession request) {
        this.owner = owner;
        this.preferences = preferences;
        this.controllerWrapper = controllerWrapper;
        this.audioChanged = audioChanged;
        this.request = request;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper owner = this.owner;
        // Preferences are applied unconditionally, even when the wrapper has no controller and the
        // rest of run does nothing.
        owner.fetchController.setPlaybackAgnosticUserPreferences(this.preferences);
        PlaybackSession request = this.request;
        // The completion callback is built up front but only invoked at the very end, and only if
        // clips were pending.
        Runnable onDone =
                RunOnce.wrap(
                        new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda19(
                                owner, request));
        PlaybackControllerWrapper controllerWrapper = this.controllerWrapper;
        // Pending clips are sampled before any flush or recorded change, so the final decision
        // reflects the clips queued when this task began.
        boolean empty = controllerWrapper.getPendingClips().isEmpty();
        PlaybackController controller = controllerWrapper.playbackController;
        // With no controller the whole update is skipped, including format selection and the
        // completion callback.
        if (controller != null) {
            RequestParams params = controllerWrapper.request.playerParams.requestParams;
            if (params.offsetA + 264 >= 0) {
                if (Flags.INSTANCE.enabled) {}
            }
            FlagValues flags = Flags.INSTANCE;
            boolean enabled = flags.enabled;
            ExperimentValues expValues = params.experimentValues;
            // Without experiment values no flag can be read, so the default path records a plain
            // audio track change.
            if (expValues != null) {
                ClientConfig message;
                // An already parsed message is used if present; otherwise the proto source is
                // written into a fresh holder, and the default message is used when that yields
                // null.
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
                ExperimentConfig config = message.config;
                // A missing config falls back to the default, so the map lookup below never runs
                // on null.
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                config.getClass();
                // The flush-and-seek path needs a type 1 entry under key 45721040 whose Boolean
                // value is true; a missing entry, another type or false records a track change
                // instead.
                ConfigValue configValue =
                        (ConfigValue)
                                Collections.unmodifiableMap(config.values).get(45721040L);
                if (configValue != null
                        && configValue.valueCase == 1
                        && (Boolean) configValue.value) {
                    PlaybackAdConfig adConfig =
                            controllerWrapper.request.playerConfig.settings.adConfig;
                    // A null ad config is treated as the default one; only a non-empty slot list
                    // leads to the flush and seek.
                    if ((adConfig == null ? PlaybackAdConfig.DEFAULT : adConfig).slots.size() > 0) {
                        // Buffers are flushed first, then the audio track is re-sought at the
                        // source's current position plus a configured offset.
                        controllerWrapper.flushBuffers();
                        BufferManagerImpl bufferManager = controllerWrapper.bufferManager;
                        MediaPushMediaSource source = controllerWrapper.mediaSource;
                        TrackType trackType = TrackType.TRACK_TYPE_AUDIO;
                        long positionUs = source.positionUs;
                        RequestParams params2 =
                                controllerWrapper.request.playerParams.requestParams;
                        if (params2.offsetB + 32 >= 0) {
                            if (flags.enabled) {}
                        }
                        boolean enabled3 = flags.enabled;
                        ExperimentValues expValues3 = params2.experimentValues;
                        // The offset defaults to 0, so without a type 2 entry under 45721497 the
                        // seek lands exactly at positionUs.
                        long j = 0L;
                        if (expValues3 != null) {
                            ClientConfig message3;
                            if (expValues3.message == null) {
                                ProtoSource protoSource2 = expValues3.protoSource;
                                Object fallback2 = ClientConfig.DEFAULT;
                                ResultHolder resultHolder2 = new ResultHolderImpl();
                                protoSource2.writeTo(resultHolder2);
                                Object result2 = resultHolder2.getResult();
                                message3 =
                                        (ClientConfig)
                                                (result2 != null ? result2 : fallback2);
                            } else {
                                message3 = expValues3.message;
                            }
                            ExperimentConfig config4 = message3.config;
                            if (config4 == null) {
                                config4 = ExperimentConfig.DEFAULT;
                            }
                            config4.getClass();
                            ConfigValue configValue2 =
                                    (ConfigValue)
                                            Collections.unmodifiableMap(config4.values)
                                                    .get(45721497L);
                            // A type 2 entry is read as a Long; for example, a value of 250 moves
                            // the seek target 250000 past positionUs.
                            if (configValue2 != null && configValue2.valueCase == 2) {
                                j = (Long) configValue2.value;
                            }
                        }
                        // The configured offset is scaled by 1000 before it is added.
                        bufferManager.seek(trackType, positionUs + j * 1000L);
                    } else {
                        controllerWrapper.recordChange(
                                TrackType.TRACK_TYPE_AUDIO, "track_change");
                    }
                } else {
                    controllerWrapper.recordChange(
                            TrackType.TRACK_TYPE_AUDIO, "track_change");
                }
            } else {
                controllerWrapper.recordChange(
                        TrackType.TRACK_TYPE_AUDIO, "track_change");
            }
            boolean audioChanged = this.audioChanged;
            // Audio formats are reselected whenever a controller exists, whichever branch ran
            // above.
            controller.setSelectedAudioFormats(
                    controllerWrapper.request.getCurrentSource().audioFormats());
            // Only when audio changed is a video change recorded and the video formats reselected
            // as well.
            if (audioChanged) {
                controllerWrapper.recordChange(
                        TrackType.TRACK_TYPE_VIDEO, "audio_change");
                controller.setSelectedVideoFormats(
                        controllerWrapper.request.getCurrentSource().videoFormats());
            }
            // Uses the pending state captured before the flush, not the state after it.
            if (!empty) {
                onDone.run();
            }
        }
    }
}
