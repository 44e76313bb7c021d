/*
 * Creates a playback controller wrapper for a media request and queues its video clip on the
 * owner's media fetch controller, all inside a trace scope. The start time comes from the
 * request's mode and start position, and the clip bounds from its clip start and end. Millisecond
 * values become Time values with a 1000 scale. A queued clip is stored on the given ClipWrapper. A
 * QoE error, or a result with neither clip nor error, goes to the owner's error handler instead. A
 * missing controller is reported as a player exception through the request's event logger.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;

import java.util.Collections;

import unnamed.ConfigValue;
import unnamed.ErrorBuilder;
import unnamed.ExperimentConfig;
import unnamed.Flags;
import unnamed.ErrorConverter;
import unnamed.PlaybackSession;
import unnamed.RequestParams;
import unnamed.TraceScope;
import unnamed.ConfigSource;
import unnamed.TraceName;
import unnamed.Tracing;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda39 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackSession request;
    public final AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder;
    public final ClipWrapper clipWrapper;
    public final boolean flag;
    public final OnesieMediaFetchIntegration onesieIntegration;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda39(AsyncMediaFetchControllerWrapper owner, PlaybackSession request, AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder, ClipWrapper clipWrapper, boolean flag, OnesieMediaFetchIntegration onesieIntegration) {
        this.owner = owner;
        this.request = request;
        this.holder = holder;
        this.clipWrapper = clipWrapper;
        this.flag = flag;
        this.onesieIntegration = onesieIntegration;
    }

    @Override
    public final void run() {
        // The trace is closed on both the normal and the exception path; a failure while closing
        // is added as suppressed to the original throwable, which is then rethrown.
        TraceScope trace = Tracing.begin(TraceName.MEDIA_FETCH_INIT_AND_QUEUE_CLIP);
        AsyncMediaFetchControllerWrapper owner = this.owner;
        PlaybackSession request = this.request;
        AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder = this.holder;
        boolean flag = this.flag;
        ClipWrapper clipWrapper = this.clipWrapper;
        OnesieMediaFetchIntegration onesieIntegration = this.onesieIntegration;
        try {
            PlaybackControllerWrapper wrapper = owner.createPlaybackControllerWrapper(request, holder, flag, onesieIntegration);
            // A null wrapper means nothing is queued and no error is raised here.
            if (wrapper != null) {
                PlaybackController playbackController = wrapper.playbackController;
                if (playbackController == null) {
                    // The wrapper exists but has no controller, so the request's own event
                    // logger gets an IllegalStateException at the request's start position.
                    request.eventLogger.reportError(new ErrorConverter("player.exception", request.startPositionMs, new IllegalStateException("PlaybackController.null")));
                } else {
                    long startPositionMs = request.startPositionMs;
                    int mode = request.streamingData.streamType;
                    Time time = null;
                    Time startTime;
                    // Modes 8, 9 and 10 never pass a start time, whatever startPositionMs holds.
                    switch (mode) {
                        case 8:
                        case 9:
                        case 10:
                            startTime = null;
                            break;
                        default:
                            {
                                RequestParams requestParams = request.playerParams.requestParams;
                                if (requestParams.offsetB + 9 >= 0) {
                                    if (Flags.INSTANCE.enabled) {
                                    }
                                }
                                boolean enabled = Flags.INSTANCE.enabled;
                                ConfigSource streamInfo = requestParams.streamInfo;
                                // Defaults to 0, so with no stream info, or without a type 2 entry
                                // under 45382718, a start position of 0 is not passed on.
                                long flagStartMs = 0L;
                                if (streamInfo != null) {
                                    ExperimentConfig config = streamInfo.getConfig().config;
                                    if (config == null) {
                                        config = ExperimentConfig.DEFAULT;
                                    }
                                    config.getClass();
                                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45382718L);
                                    if (configValue != null && configValue.valueCase == 2) {
                                        flagStartMs = (Long) configValue.value;
                                    }
                                }
                                // A start position equal to the configured value is not passed on.
                                if (startPositionMs == flagStartMs) {
                                    startTime = null;
                                    break;
                                }
                                // For example, startPositionMs 5000 with a configured value of 0
                                // becomes new Time(5000, 1000).
                                startTime = new Time(startPositionMs, 1000L);
                                break;
                            }
                    }
                    long clipStartMs = request.clipStartMs;
                    // -1 marks an absent bound: clipStartMs -1 gives a null clipStart, while 3000
                    // gives Time(3000, 1000).
                    Time clipStart = clipStartMs != -1L ? new Time(clipStartMs, 1000L) : null;
                    long clipEndMs = request.clipEndMs;
                    // time is always null here, so an absent end also yields null.
                    Time clipEnd = clipEndMs != -1L ? new Time(clipEndMs, 1000L) : time;
                    VideoClipOrError clipOrError = owner.fetchController.queueVideoClip(playbackController, startTime, clipStart, clipEnd);
                    VideoClip videoClip = clipOrError.getVideoClip();
                    // On success the clip is stored on the caller's ClipWrapper, the same field
                    // Lambda4 later clears.
                    if (videoClip != null) {
                        clipWrapper.videoClip = videoClip;
                    } else {
                        QoeError error = clipOrError.getError();
                        if (error != null) {
                            ErrorHandler errorHandler = owner.errorHandler;
                            // Two guards: a RuntimeException from building the fallback config, or
                            // from converting and handling the error, is reported with the
                            // playback id instead of escaping the task.
                            try {
                                // Both error kinds use the same fallback config: 100000 followed
                                // by three false options.
                                FallbackConfig config = new FallbackConfig(100000, false, false, false);
                                try {
                                    errorHandler.dispatchError(QoeErrorConverter.convert(error, true), config, request);
                                } catch (RuntimeException e) {
                                    errorHandler.handleError(e, request.eventSink);
                                }
                            } catch (RuntimeException e) {
                                errorHandler.handleError(e, request.eventSink);
                            }
                        } else {
                            // Neither a clip nor an error came back, so a fatal
                            // "invalid.parameter" error with detail "c.queueClip.0" is built and
                            // handled.
                            ErrorHandler errorHandler = owner.errorHandler;
                            ErrorBuilder errorBuilder = new ErrorBuilder("invalid.parameter");
                            errorBuilder.detail = "c.queueClip.0";
                            errorBuilder.fatal = true;
                            ErrorConverter playerError = errorBuilder.build();
                            try {
                                errorHandler.dispatchError(playerError, new FallbackConfig(100000, false, false, false), request);
                            } catch (RuntimeException e) {
                                errorHandler.handleError(e, request.eventSink);
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            try {
                trace.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        trace.close();
    }
}
