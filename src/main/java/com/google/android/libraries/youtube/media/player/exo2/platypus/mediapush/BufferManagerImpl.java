/*
 * Keeps one sample buffer each for the audio, video and caption tracks of a stream and answers the
 * BufferManager calls by routing them to the right buffer. Callers name a track by an integer
 * stream key (1 audio, 2 video, 4 text) that is turned into a TrackType and then into a holder by
 * getHolder. The three holders share one start-position tracker, and audio and video also share
 * one allocator. Almost every entry point first checks the volatile disposed flag and reports
 * BUFFER_MANAGER_DISPOSED through the current error handler. Several methods log an unexpected
 * failure and then either rethrow it or swallow it, depending on a boolean experiment value.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$PlatypusExceptionBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.Collections;

import java.util.ArrayList;
import java.util.function.Supplier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.LogHelper;
import unnamed.ConfigProvider;
import unnamed.ExperimentAccessor;
import unnamed.ExperimentHolder;
import unnamed.ExperimentValues;
import unnamed.ErrorLogger;
import unnamed.SegmentCache;
import unnamed.ErrorUtil;
import unnamed.FlagState;
import unnamed.CaptionProcessor;
import unnamed.LogTag;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.QoeErrorConverter;
import unnamed.CacheContext;
import unnamed.DebugChecks;
import unnamed.EventConsumer;
import unnamed.ArrayWrapper;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RuntimeSupport;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import unnamed.DrmSessionManager;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import unnamed.TrackType;

/**
 * Owns the per-track holders and forwards buffer queries, pushes and discards to them. Most
 * methods take a stream key and go through the same key-to-track mapping.
 */
public class BufferManagerImpl extends BufferManager {
    public final CaptionMediaSegmentHolder captionHolder;
    /**
     * Handler given to the constructor as errorHandler. It is never replaced, and it receives the
     * invalid-parameter QoE reports from construction, startPush and discardBufferForTrack.
     */
    private final EventConsumer defaultErrorHandler;
    /**
     * Replaceable handler, first set to the constructor's analyticsEventConsumer. Holders and push
     * receivers read it through suppliers, so a later setErrorHandler call reaches them without
     * rebuilding anything.
     */
    public volatile EventConsumer errorHandler;
    /**
     * Read at the start of most operations. When it is set they report BUFFER_MANAGER_DISPOSED;
     * some then return early and others go on to do their work anyway.
     */
    public volatile boolean disposed;
    private final ErrorLogger logger;
    /**
     * One tracker passed to all three holders, so audio, video and captions share the same start
     * position state.
     */
    private final StartPositionTracker startPositionTracker = new StartPositionTracker();
    private final String streamId;
    /**
     * Replaced on each attachToPlayback call, even when that call then fails because the manager
     * is disposed.
     */
    private volatile String sessionId;
    /**
     * Supplies the hot config and experiment values read in the constructor, attachToPlayback and
     * the error-fallback paths.
     */
    public final CacheContext sessionContext;
    public final SampleHolder videoHolder;
    public final SampleHolder audioHolder;
    /**
     * A negative startPositionUs is reported as an invalid.parameter QoE error, but construction
     * still finishes with that value. Each holder receives the fixed handler directly, plus a
     * supplier of the current one.
     */
    public BufferManagerImpl(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher sourceProvider, EventConsumer errorHandler, MediaParser$Factory mediaParserFactory, long startPositionUs, long queueTrimThresholdUs, EventConsumer analyticsEventConsumer, String streamId, String sessionId, ErrorLogger logger, CacheContext sessionContext, SegmentCache mediaSegmentCache, ScheduledExecutorService pushExecutor, CaptionProcessor captionListener, Long initialMediaTimeMs, boolean deferredParsingEnabled) {
        // A single media3 allocator, not trimmed on reset, with 51200-byte allocations. The audio
        // and video holders both use it, so their sample memory comes from one pool.
        DefaultAllocator allocator = new DefaultAllocator(false, 51200);
        this.defaultErrorHandler = errorHandler;
        this.errorHandler = analyticsEventConsumer;
        this.sessionId = sessionId;
        this.logger = logger;
        this.sessionContext = sessionContext;
        this.streamId = streamId;
        if (startPositionUs < 0L) {
            Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
            qoeErrorBuilder.details.add(new QoeErrorDetail("c.bufferManagerSt", String.valueOf(startPositionUs)));
            errorHandler.accept(QoeErrorConverter.convert(new QoeError(qoeErrorBuilder.code, qoeErrorBuilder.details), false));
        }
        // The lambda reads the field each time it runs, so the audio holder sees whichever handler
        // setErrorHandler installed last, not the one present at construction.
        Supplier audioCallback = () -> this.errorHandler;
        ExperimentValues audioHotConfigValues = sessionContext.hotConfigValues;
        ClientConfig audioConfig;
        // With no cached config, the code subscribes to the config source and blocks in
        // awaitResult until a value arrives. A null result falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        if (audioHotConfigValues.cachedConfig == null) {
            ProtoSource source = audioHotConfigValues.source;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder resultHolder = new ResultHolderImpl();
            // A NullPointerException passes through unchanged. Any other failure is first checked
            // by throwIfFatal and passed to RuntimeSupport.onError, then rethrown as a
            // NullPointerException carrying it as the cause, so callers only ever see that one
            // exception type.
            try {
                ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                source.subscribe(resultHolder);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                ErrorReporter.throwIfFatal(e1);
                RuntimeSupport.onError(e1);
                NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e2.initCause(e1);
                throw e2;
            }
            Object result = resultHolder.awaitResult();
            audioConfig = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            audioConfig = audioHotConfigValues.cachedConfig;
        }
        ExperimentFlags audioExperimentFlags = audioConfig.experimentFlags;
        // A missing flags message or a missing MediaFetchHotConfig is replaced by its default
        // instance, so a bare config reads useReadWriteLock as the proto default.
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig audioMediaFetchHotConfig = (audioExperimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : audioExperimentFlags).mediaFetchHotConfig;
        // Picks the holder class from the flag. The read-write-lock variant is the only one given
        // the media parser factory.
        if ((audioMediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : audioMediaFetchHotConfig).useReadWriteLock) {
            this.audioHolder = new ReadWriteLockSampleHolder(TrackType.TRACK_TYPE_AUDIO, allocator, drmSessionManager, sourceProvider, errorHandler, mediaParserFactory, startPositionUs, queueTrimThresholdUs, streamId, mediaSegmentCache, sessionContext, audioCallback, pushExecutor, this.startPositionTracker, initialMediaTimeMs, deferredParsingEnabled);
        } else {
            this.audioHolder = new SampleHolder(TrackType.TRACK_TYPE_AUDIO, allocator, drmSessionManager, sourceProvider, errorHandler, startPositionUs, queueTrimThresholdUs, streamId, mediaSegmentCache, sessionContext, audioCallback, pushExecutor, this.startPositionTracker, initialMediaTimeMs, deferredParsingEnabled);
        }
        // Video repeats the audio config lookup separately, so each track reads the hot config
        // once, either from the cache or by its own blocking subscription.
        Supplier videoCallback = () -> this.errorHandler;
        ExperimentValues videoHotConfigValues = sessionContext.hotConfigValues;
        ClientConfig videoConfig;
        if (videoHotConfigValues.cachedConfig == null) {
            ProtoSource source = videoHotConfigValues.source;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
                ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                source.subscribe(resultHolder);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                ErrorReporter.throwIfFatal(e1);
                RuntimeSupport.onError(e1);
                NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e2.initCause(e1);
                throw e2;
            }
            Object result = resultHolder.awaitResult();
            videoConfig = (ClientConfig) (result != null ? result : defaultConfig);
        } else {
            videoConfig = videoHotConfigValues.cachedConfig;
        }
        ExperimentFlags videoExperimentFlags = videoConfig.experimentFlags;
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig videoMediaFetchHotConfig = (videoExperimentFlags == null ? ExperimentFlags.DEFAULT_INSTANCE : videoExperimentFlags).mediaFetchHotConfig;
        if ((videoMediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance() : videoMediaFetchHotConfig).useReadWriteLock) {
            this.videoHolder = new ReadWriteLockSampleHolder(TrackType.TRACK_TYPE_VIDEO, allocator, drmSessionManager, sourceProvider, errorHandler, mediaParserFactory, startPositionUs, queueTrimThresholdUs, streamId, mediaSegmentCache, sessionContext, videoCallback, pushExecutor, this.startPositionTracker, initialMediaTimeMs, deferredParsingEnabled);
        } else {
            this.videoHolder = new SampleHolder(TrackType.TRACK_TYPE_VIDEO, allocator, drmSessionManager, sourceProvider, errorHandler, startPositionUs, queueTrimThresholdUs, streamId, mediaSegmentCache, sessionContext, videoCallback, pushExecutor, this.startPositionTracker, initialMediaTimeMs, deferredParsingEnabled);
        }
        // Captions always use the plain caption holder. They get no allocator, DRM manager,
        // executor or supplier of the current handler.
        this.captionHolder = new CaptionMediaSegmentHolder(errorHandler, startPositionUs, queueTrimThresholdUs, streamId, mediaSegmentCache, sessionContext, this.startPositionTracker, initialMediaTimeMs);
        // A null listener leaves whatever caption processor the holder set up for itself.
        if (captionListener != null) {
            this.captionHolder.captionProcessor = captionListener;
        }
    }
    /**
     * Returns the shared tracker even when disposed. The disposed report is only a notification
     * and does not stop the call.
     */
    public final StartPositionTracker getStartPositionTracker() {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.getStartPositionTracker with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
        }
        return this.startPositionTracker;
    }
    /**
     * Reuses existing buffers for a new playback session and returns true when they were kept. It
     * returns false when the manager is disposed or when the buffered data does not fit the new
     * start position; in that case every buffer has been discarded.
     */
    public final boolean attachToPlayback(String sessionId, long startPositionUs, long queueTrimThresholdUs, DrmSessionManager drmSessionManager, CaptionProcessor captionListener, boolean isLiveAllowHwCodec, Long targetMediaTimeMs, boolean batchSegmentRequests) {
        this.sessionId = sessionId;
        // In debug builds a disposed manager is treated as a programming error and throws.
        // Otherwise it is reported and the call returns false.
        if (DebugChecks.ENABLED) {
            if (this.disposed) {
                throw new IllegalStateException();
            }
        }
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.attachToPlayback with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return false;
        }
        ExperimentAccessor playbackExperiments = this.sessionContext.playbackExperiments;
        if (playbackExperiments.offset + 9 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        // The comparison offset defaults to 0. It is only replaced when a config provider exists
        // and holds a long value (valueCase 2) under key 45382718.
        ConfigProvider playbackInfo = playbackExperiments.configProvider;
        long mediaTimeOffsetUs = 0L;
        if (playbackInfo != null) {
            ExperimentConfig overrideConfig = playbackInfo.getConfig().experimentConfig;
            if (overrideConfig == null) {
                overrideConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(overrideConfig.values).get(45382718L);
            if (configValue != null && configValue.valueCase == 2) {
                mediaTimeOffsetUs = (Long) configValue.value;
            }
        }
        // When the start position equals that offset, the buffer check is skipped and the buffers
        // are kept regardless of their contents.
        if (startPositionUs != mediaTimeOffsetUs) {
            // The furthest read position of audio and video, compared with the new start. For
            // example, with reads at 5,000,000 and 6,000,000 the maximum is 6,000,000. A start of
            // 3,000,000 lies behind it and 20,000,000 is 14 s ahead, so if neither track has a
            // sample there, both cases drop the buffer. A start of 12,000,000 is only 6 s ahead
            // and is kept. A maximum of Long.MIN_VALUE never drops.
            long maxBufferQueuePosition = Math.max(this.audioHolder.getReadPositionUs(), this.videoHolder.getReadPositionUs());
            boolean audioBufferExists = this.audioHolder.hasSampleAt(startPositionUs);
            boolean videoBufferExists = this.videoHolder.hasSampleAt(startPositionUs);
            // Drops the buffer when the start position is neither buffered nor shortly after the buffered data.
            if (maxBufferQueuePosition != Long.MIN_VALUE && !audioBufferExists && !videoBufferExists && (startPositionUs < maxBufferQueuePosition || startPositionUs - maxBufferQueuePosition > TimeUnit.SECONDS.toMicros(10))) {
                discardBuffer();
                return false;
            }
        }
        // From here on the holders are reconfigured for the new session. This only runs after the
        // buffers have been accepted.
        this.audioHolder.deferredParseEnabled = batchSegmentRequests;
        this.videoHolder.deferredParseEnabled = batchSegmentRequests;
        // The queue trim threshold goes into each holder's baseOffset; captions get it too, a few
        // lines down.
        this.audioHolder.baseOffset = queueTrimThresholdUs;
        // Only the audio and video holders wrap a DRM manager. The wrapper, when present, is
        // pointed at the session's new manager, so existing buffers can be decrypted with it.
        SampleHolderDrmSessionManager sampleHolderDrmSessionManager = this.audioHolder.drmSessionManager;
        if (sampleHolderDrmSessionManager != null) {
            sampleHolderDrmSessionManager.replaceDelegate(drmSessionManager);
        }
        // switchEnabled is set on audio only. The video holder keeps its current value.
        this.audioHolder.switchEnabled = isLiveAllowHwCodec;
        this.videoHolder.baseOffset = queueTrimThresholdUs;
        SampleHolderDrmSessionManager sampleHolderDrmSessionManager2 = this.videoHolder.drmSessionManager;
        if (sampleHolderDrmSessionManager2 != null) {
            sampleHolderDrmSessionManager2.replaceDelegate(drmSessionManager);
        }
        // Captions get the new trim threshold and the new listener. Unlike the constructor, a null
        // listener here is stored as null.
        this.captionHolder.baseOffset = queueTrimThresholdUs;
        this.captionHolder.captionProcessor = captionListener;
        // A target time, when given, is forwarded in milliseconds to all three holders.
        if (targetMediaTimeMs != null) {
            this.audioHolder.updateTargetPosition(targetMediaTimeMs);
            this.videoHolder.updateTargetPosition(targetMediaTimeMs);
            this.captionHolder.updateTargetPosition(targetMediaTimeMs);
        }
        return true;
    }
    /**
     * Maps a TrackType to its holder by ordinal: 0 gives audio, 1 video, 2 captions. A null
     * argument throws NullPointerException from ordinal().
     */
    public final MediaSegmentHolder getHolder(TrackType trackType) {
        int ordinal = trackType.ordinal();
        if (ordinal == 0) {
            return this.audioHolder;
        }
        if (ordinal == 1) {
            return this.videoHolder;
        }
        if (ordinal == 2) {
            return this.captionHolder;
        }
        // Any other ordinal throws an unchecked exception with no message.
        throw new RuntimeException(null, null);
    }
    // Returns Long.MIN_VALUE once every listed track has ended.
    final long getMinBufferedPositionUs(List trackTypes) {
        // An empty list gives 0. For example, listed tracks ending at 4,000,000 and 3,500,000 give
        // 3,500,000, while a negative minimum is clamped to 0.
        long positionUs = 0L;
        if (!trackTypes.isEmpty()) {
            // The size is read from the ArrayWrapper's field, so the list must be that type or the
            // cast fails.
            int size = ((ArrayWrapper) trackTypes).size;
            boolean allEnded = true;
            long minPositionUs = Long.MAX_VALUE;
            for (int index = 0; index < size; index++) {
                MediaSegmentHolder holder = getHolder((TrackType) trackTypes.get(index));
                // A track counts as ended when its holder's playbackReady is set; the minimum
                // still includes every listed track.
                minPositionUs = Math.min(minPositionUs, holder.bufferEndPosition);
                allEnded &= holder.playbackReady;
            }
            positionUs = allEnded ? Long.MIN_VALUE : Math.max(0L, minPositionUs);
        }
        return positionUs;
    }
    /**
     * Apart from the disposed report, this changes no buffer state; the list argument is not read.
     */
    @Override
    public final void clearPartialSegments(ArrayList arrayList) {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.clearPartialSegments with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
        }
    }
    @Override
    public final void donePushing(QoeError error) {
    }
    /**
     * Releases the audio and video sample queues ahead of release. The caption holder is not
     * touched.
     */
    public final void preRelease() {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.preRelease with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return;
        }
        this.audioHolder.releaseQueue();
        this.videoHolder.releaseQueue();
    }
    /**
     * Looks up initialization metadata by format key, trying video, then audio, then captions, and
     * returns the first hit. It returns null when none match or when the manager is disposed.
     */
    @Override
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata getFormatInitializationMetadata(FormatIdOuterClass.FormatId formatId) {
        if (!this.disposed) {
            try {
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata = this.videoHolder.formatInitByKey.get(MediaSegmentHolder.formatKey(formatId));
                if (formatInitializationMetadata != null) {
                    return formatInitializationMetadata;
                }
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatInitializationMetadata2 = this.audioHolder.formatInitByKey.get(MediaSegmentHolder.formatKey(formatId));
                if (formatInitializationMetadata2 != null) {
                    return formatInitializationMetadata2;
                }
                // The caption lookup result is returned as is, so null here means no track knows
                // the format.
                return this.captionHolder.formatInitByKey.get(MediaSegmentHolder.formatKey(formatId));
            } catch (Throwable th) {
                // The failure is logged first. What follows decides whether it is swallowed or
                // rethrown.
                ErrorUtil.report(this.logger, th, "Fail to getFormatInitializationMetadata");
                ExperimentHolder errorExperiments = this.sessionContext.errorExperiments;
                if (errorExperiments.flagVersion + 148 >= 0) {
                    boolean enabled = FlagState.INSTANCE.enabled;
                }
                boolean enabled = FlagState.INSTANCE.enabled;
                ExperimentValues experimentValues = errorExperiments.experimentValues;
                if (experimentValues != null) {
                    ClientConfig config;
                    // Same blocking config lookup as in the constructor, this time against the
                    // error experiment values.
                    if (experimentValues.cachedConfig == null) {
                        ProtoSource source = experimentValues.source;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        ResultHolder resultHolder = new ResultHolderImpl();
                        try {
                            ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                            source.subscribe(resultHolder);
                        } catch (NullPointerException e1) {
                            throw e1;
                        } catch (Throwable e1) {
                            ErrorReporter.throwIfFatal(e1);
                            RuntimeSupport.onError(e1);
                            NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            e2.initCause(e1);
                            throw e2;
                        }
                        Object result = resultHolder.awaitResult();
                        config = (ClientConfig) (result != null ? result : defaultConfig);
                    } else {
                        config = experimentValues.cachedConfig;
                    }
                    ExperimentConfig experimentConfig = config.experimentConfig;
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // A boolean value (valueCase 1) stored under key 45460166 turns the failure
                    // into a null result. A missing key or a false value lets it be rethrown.
                    ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                    // Swallows the failure when the fallback flag is on.
                    if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                        return null;
                    }
                }
                // Also reached when no experiment values are present, so without config every
                // failure propagates.
                throw th;
            }
        }
        // Only reached when disposed. The caller gets null together with a disposed report.
        EventConsumer errorHandler = this.errorHandler;
        PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
        platypusExceptionBuilder.details.add("c.getFormatInitializationMetadata with disposed BufferManager");
        errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
        return null;
    }
    /**
     * Creates a push receiver for the track named by the stream key, installs it on that holder
     * and returns it. On any failure it returns an ABORTED status instead.
     */
    @Override
    public final StatusOr startPush(int streamKey, String mimeType, MediaSource$MediaSourceInfo mediaSourceInfo) {
        StatusOr fromStatus;
        try {
            TrackType convertToTrackType;
            // Keys other than 1, 2 and 4 map to null. Outside debug builds, getHolder(null) then
            // throws, and the catch below turns that into ABORTED.
            if (streamKey == 1) {
                convertToTrackType = TrackType.TRACK_TYPE_AUDIO;
            } else if (streamKey == 2) {
                convertToTrackType = TrackType.TRACK_TYPE_VIDEO;
            } else if (streamKey == 4) {
                convertToTrackType = TrackType.TRACK_TYPE_TEXT;
            } else {
                convertToTrackType = null;
            }
            if (DebugChecks.ENABLED) {
                if (convertToTrackType == null) {
                    throw null;
                }
            }
            // A disposed manager is only reported here; the receiver is still created and
            // installed.
            if (this.disposed) {
                EventConsumer errorHandler = this.errorHandler;
                PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
                platypusExceptionBuilder.details.add(LogHelper.withPrefix((byte) 99, "startPush with disposed BufferManager"));
                errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            }
            MediaSegmentHolder holder = getHolder(convertToTrackType);
            // The new receiver replaces any receiver already on the holder. It reads the current
            // handler through a supplier, so later handler changes reach it.
            holder.mediaPushReceiver = new MediaSegmentHolder$MediaPushReceiverImpl(holder, mimeType, (Supplier) () -> this.errorHandler, this.logger, holder.streamId, mediaSourceInfo);
            fromStatus = StatusOr.fromValue(holder.mediaPushReceiver);
        } catch (Throwable th) {
            // Failures are logged, then reported to the fixed handler as an invalid.parameter QoE
            // error tagged bufferManagerStartPush.
            ErrorUtil.report(this.logger, th, "Fail to startPush");
            Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
            qoeErrorBuilder.details.add(new QoeErrorDetail("c", "bufferManagerStartPush"));
            this.defaultErrorHandler.accept(QoeErrorConverter.convert(new QoeError(qoeErrorBuilder.code, qoeErrorBuilder.details), false));
            // The exception is not rethrown; the caller only sees the ABORTED status.
            fromStatus = StatusOr.fromStatus(Status.ABORTED);
        }
        return fromStatus;
    }
    /**
     * Returns how far a track is buffered, in microseconds. Time.INFINITY stands for a disposed
     * manager or a track that has ended.
     */
    @Override
    public final Time getBufferedPosition(int streamKey) {
        Time time;
        // A disposed manager returns INFINITY, so callers treat the track as fully buffered.
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.getBufferedPosition with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return Time.INFINITY;
        }
        TrackType convertToTrackType;
        if (streamKey == 1) {
            convertToTrackType = TrackType.TRACK_TYPE_AUDIO;
        } else if (streamKey == 2) {
            convertToTrackType = TrackType.TRACK_TYPE_VIDEO;
        } else if (streamKey == 4) {
            convertToTrackType = TrackType.TRACK_TYPE_TEXT;
        } else {
            convertToTrackType = null;
        }
        if (DebugChecks.ENABLED) {
            convertToTrackType.getClass();
        }
        // This method has no catch block, so an unknown key ends in an exception thrown to the
        // caller.
        MediaSegmentHolder holder = getHolder(convertToTrackType);
        // An ended track (playbackReady) is fully buffered no matter what its end position holds.
        if (holder.playbackReady) {
            time = Time.INFINITY;
        } else {
            // The end position is expressed over a timescale of 1,000,000, so for example
            // 2,500,000 means 2.5 seconds.
            time = new Time(holder.bufferEndPosition, 1000000L);
        }
        return time;
    }
    /**
     * Delegates to the holder's own buffer state. A disposed manager is reported but the state is
     * still returned.
     */
    @Override
    public final BufferState getBufferState(int streamKey) {
        TrackType trackType;
        try {
            if (streamKey == 1) {
                trackType = TrackType.TRACK_TYPE_AUDIO;
            } else if (streamKey == 2) {
                trackType = TrackType.TRACK_TYPE_VIDEO;
            } else if (streamKey == 4) {
                trackType = TrackType.TRACK_TYPE_TEXT;
            } else {
                trackType = null;
            }
            if (DebugChecks.ENABLED) {
                if (trackType == null) {
                    throw null;
                }
            }
            if (this.disposed) {
                EventConsumer errorHandler = this.errorHandler;
                PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
                platypusExceptionBuilder.details.add(LogHelper.withPrefix((byte) 99, "getBufferState with disposed BufferManager"));
                errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            }
            MediaSegmentHolder holder = getHolder(trackType);
            return holder.getBufferState();
        } catch (Throwable th) {
            // Failures, including an unknown stream key, are logged and then rethrown unchanged.
            ErrorUtil.report(this.logger, th, "Fail to getBufferState");
            throw th;
        }
    }
    /**
     * Marks a track as ended when the server signals end of track. This only happens while the
     * boolean experiment value under key 45429167 is true.
     */
    @Override
    public final void onEndOfTrack(EndOfTrackOuterClass$EndOfTrack endOfTrackOuterClass$EndOfTrack) {
        // When disposed, the event is ignored after the report.
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.onEndOfTrack with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return;
        }
        try {
            // Same cached-or-blocking config lookup as elsewhere. Without experiment values the
            // event is ignored.
            ExperimentHolder errorExperiments = this.sessionContext.errorExperiments;
            if (errorExperiments.flagVersion + 141 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues experimentValues = errorExperiments.experimentValues;
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource source = experimentValues.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        ErrorReporter.throwIfFatal(e1);
                        RuntimeSupport.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45429167L);
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    // The message's track type uses the same 1, 2 and 4 key codes as the
                    // stream-key methods.
                    int streamKey = endOfTrackOuterClass$EndOfTrack.trackType;
                    TrackType trackType;
                    if (streamKey == 1) {
                        trackType = TrackType.TRACK_TYPE_AUDIO;
                    } else if (streamKey == 2) {
                        trackType = TrackType.TRACK_TYPE_VIDEO;
                    } else if (streamKey == 4) {
                        trackType = TrackType.TRACK_TYPE_TEXT;
                    } else {
                        trackType = null;
                    }
                    MediaSegmentHolder holder;
                    // An unrecognized key is treated as audio. Any non-audio track, text included,
                    // goes to the video holder, so captions are never marked ended here.
                    if ((trackType == null ? TrackType.TRACK_TYPE_AUDIO : trackType) == TrackType.TRACK_TYPE_AUDIO) {
                        holder = this.audioHolder;
                    } else {
                        holder = this.videoHolder;
                    }
                    // Only the first end-of-track for a holder has any effect; repeats are
                    // ignored.
                    if (!holder.playbackReady) {
                        if (!holder.playbackReady) {
                            holder.playbackReady = true;
                            if (holder.liveEofListener != null && holder.playbackReady) {
                                holder.liveEofListener.onPlaybackReady();
                            }
                        }
                        // A sabr.endoftrack QoE event is sent through the holder's own consumer,
                        // tagged with the holder's stream key id.
                        Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("sabr.endoftrack");
                        qoeErrorBuilder.details.add(new QoeErrorDetail("tracktype", Integer.toString(holder.streamKey.id)));
                        holder.eventConsumer.accept(QoeErrorConverter.convert(new QoeError(qoeErrorBuilder.code, qoeErrorBuilder.details), false));
                    }
                }
            }
        } catch (Throwable th) {
            // Failure handling matches getFormatInitializationMetadata: log, then either return
            // quietly or rethrow, depending on the same boolean key.
            ErrorUtil.report(this.logger, th, "Fail to onEndOfTrack");
            ExperimentHolder errorExperiments = this.sessionContext.errorExperiments;
            if (errorExperiments.flagVersion + 148 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues experimentValues = errorExperiments.experimentValues;
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource source = experimentValues.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        ErrorReporter.throwIfFatal(e1);
                        RuntimeSupport.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Same fallback key as the other error paths, so one config value controls
                // swallowing across those methods.
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                // Swallows the failure when the fallback flag is on.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return;
                }
            }
            // Rethrown when the fallback value is missing or false.
            throw th;
        }
    }
    /**
     * Resets one holder's buffer. When disposed, the call is reported and does nothing.
     */
    public final void discardTrackBuffer(TrackType trackType) {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.discardBuffer with disposed BufferManager for trackType");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return;
        }
        MediaSegmentHolder holder = getHolder(trackType);
        holder.reset();
    }
    /**
     * Resets all three holders. RuntimeExceptions are caught and reported, not thrown.
     */
    @Override
    public final void discardBuffer() {
        try {
            if (this.disposed) {
                EventConsumer errorHandler = this.errorHandler;
                PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
                platypusExceptionBuilder.details.add("c.discardBuffer with disposed BufferManager");
                errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
                return;
            }
            LogTag logTag = LogTag.ABR;
            String sessionId = this.sessionId;
            // Audio, video and captions are reset in that order. If one reset throws, the holders
            // after it keep their data.
            this.audioHolder.reset();
            this.videoHolder.reset();
            this.captionHolder.reset();
        } catch (RuntimeException e) {
            // The failure is logged and then sent to the current handler as UNEXPECTED_ERROR with
            // the exception as cause.
            ErrorUtil.report(this.logger, e, "Fail to discardBuffer");
            EventConsumer errorHandler2 = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder2 = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.UNEXPECTED_ERROR);
            platypusExceptionBuilder2.cause = e;
            errorHandler2.accept(new PlatypusException(platypusExceptionBuilder2.errorType, platypusExceptionBuilder2.cause, platypusExceptionBuilder2.details));
        }
    }
    /**
     * Checks whether the track holds a sample at the position, without moving any read position. A
     * disposed manager returns FALSE.
     */
    public final Boolean seek(TrackType trackType, long positionUs) {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.seek with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return Boolean.FALSE;
        }
        // The holder's boolean result is boxed into Boolean.
        return getHolder(trackType).hasSampleAt(positionUs);
    }
    /**
     * Resets one track's buffer by stream key. An unknown key is reported as an invalid parameter
     * instead of throwing.
     */
    @Override
    public final void discardBufferForTrack(int streamKey) {
        try {
            TrackType convertToTrackType;
            if (streamKey == 1) {
                convertToTrackType = TrackType.TRACK_TYPE_AUDIO;
            } else if (streamKey == 2) {
                convertToTrackType = TrackType.TRACK_TYPE_VIDEO;
            } else if (streamKey == 4) {
                convertToTrackType = TrackType.TRACK_TYPE_TEXT;
            } else {
                convertToTrackType = null;
            }
            // The QoE error carries both the method tag and the rejected key, and goes to the
            // fixed handler.
            if (convertToTrackType == null) {
                Utils$QoeErrorBuilder qoeErrorBuilder = new Utils$QoeErrorBuilder("invalid.parameter");
                qoeErrorBuilder.details.add(new QoeErrorDetail("c", "bufferManagerDiscardBufferForTrack"));
                qoeErrorBuilder.details.add(new QoeErrorDetail("tracktype", Integer.toString(streamKey)));
                this.defaultErrorHandler.accept(QoeErrorConverter.convert(new QoeError(qoeErrorBuilder.code, qoeErrorBuilder.details), false));
                return;
            }
            // Goes through the disposed check in discardTrackBuffer.
            discardTrackBuffer(convertToTrackType);
        } catch (Throwable th) {
            // Failures follow the same log-then-swallow-or-rethrow rule, using key 45460166.
            ErrorUtil.report(this.logger, th, "Fail to discardBufferForTrack");
            ExperimentHolder errorExperiments = this.sessionContext.errorExperiments;
            if (errorExperiments.flagVersion + 148 >= 0) {
                boolean enabled = FlagState.INSTANCE.enabled;
            }
            boolean enabled = FlagState.INSTANCE.enabled;
            ExperimentValues experimentValues = errorExperiments.experimentValues;
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource source = experimentValues.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder subscribeHook = RuntimeSupport.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e1) {
                        throw e1;
                    } catch (Throwable e1) {
                        ErrorReporter.throwIfFatal(e1);
                        RuntimeSupport.onError(e1);
                        NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e2.initCause(e1);
                        throw e2;
                    }
                    Object result = resultHolder.awaitResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                // Swallows the failure when the fallback flag is on.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return;
                }
            }
            throw th;
        }
    }
    /**
     * Installs a new current handler for later reports and for the suppliers held by holders and
     * receivers.
     */
    public final void setErrorHandler(EventConsumer errorHandler) {
        if (this.disposed) {
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.setErrorHandler with disposed BufferManager");
            // When disposed, the report goes to the handler passed in, not the current one, and
            // that handler is not installed.
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return;
        }
        this.errorHandler = errorHandler;
    }
    /**
     * Asks one track's holder to skip past the current segment, using the given segment duration
     * in microseconds. When disposed, this only reports.
     */
    public final void discardBufferAfterSegment(TrackType trackType, long segmentDurationUs) {
        if (this.disposed) {
            EventConsumer errorHandler = this.errorHandler;
            PlatypusException$PlatypusExceptionBuilder platypusExceptionBuilder = new PlatypusException$PlatypusExceptionBuilder(PlatypusException.ErrorType.BUFFER_MANAGER_DISPOSED);
            platypusExceptionBuilder.details.add("c.discardBufferAfterCurrentSegment with disposed BufferManager");
            errorHandler.accept(new PlatypusException(platypusExceptionBuilder.errorType, platypusExceptionBuilder.cause, platypusExceptionBuilder.details));
            return;
        }
        // Goes through getHolder, so a null track type throws NullPointerException.
        getHolder(trackType).skipToNextSegment(segmentDurationUs);
    }
}
