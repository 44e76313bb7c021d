/*
 * Hands one audio or video track from the shared BufferManagerImpl holders to the player as a
 * Media3 SampleStream. MediaPushMediaSource.selectTracks creates one reader per selected track
 * type. The source's updateSourceInfo rewrites currentFormats from its own thread while the player
 * calls readData, skipData and isReady. Each of those calls first asks isReadBlocked, which holds
 * samples back until the selection the reader was built for matches the source's current formats.
 * readData also logs starvation and key waits once per episode and reports each format read to the
 * source's early client. getStatus derives a status code from the first read position and the
 * source's initialPositionUs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Collections;
import java.util.List;

import java.util.concurrent.TimeUnit;

import unnamed.CacheKeys;
import unnamed.ClientConfig;
import unnamed.ConfigValue;
import unnamed.DebugChecks;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlags;
import unnamed.FlagGroup;
import androidx.media3.common.Format;
import unnamed.LogHelper;
import unnamed.ProtoSource;
import unnamed.FlagState;
import unnamed.ExperimentValues;
import unnamed.RuntimeSupport;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.TrackType;

class MediaPushMediaSource$SampleQueueReader implements SampleStream {
    /**
     * getStatus sets this once, when the first real read position falls before initialPositionUs.
     * While it is true and no seek is pending, getStatus returns 4.
     */
    private boolean hasPendingCheck;
    final MediaPushMediaSource mediaSource;
    /**
     * Starvation and key-wait reports go out once per episode. readData clears each flag when its
     * condition ends, so the next episode is logged again.
     */
    private boolean starvationReported;
    private boolean keyWaitReported;
    public final TrackType trackType;
    private final boolean isVideo;
    private final boolean isAudio;
    /**
     * The audio holder for audio tracks and the video holder for every other track type, fixed at
     * construction.
     */
    private final SampleHolder sampleQueue;
    /**
     * The selection this reader was created with. It never changes, so a different selection needs
     * a new reader.
     */
    public final ExoTrackSelection streamFormats;
    /**
     * The formats the source now offers for this track type. The source's updateSourceInfo
     * rewrites it on another thread, hence volatile. Reads go ahead only while it equals
     * streamFormats.
     */
    public volatile ExoTrackSelection currentFormats;
    /**
     * While true, readData adds FLAG_REQUIRE_FORMAT (2) to the caller's flags. The first non-peek
     * read that returns a format clears it.
     */
    private boolean awaitingKeyframe;
    /**
     * Whether getStatus still has to compare the first read position with initialPositionUs. The
     * constructor decides it once.
     */
    private boolean needsStartCheck;

    /**
     * needsStartCheck starts true only when all of these hold: the boolean under key 45798722 is
     * true, the stream type is 1, initialPositionUs is positive, and the track is either video or
     * audio with at least one selected format that is not an audio type or not all sync samples.
     * Example: an audio selection whose formats all pass MimeTypes' all-sync audio test leaves it
     * false, and one failing format makes it true. Other track types and an empty audio selection
     * end false.
     */
    public MediaPushMediaSource$SampleQueueReader(MediaPushMediaSource source, TrackType trackType, ExoTrackSelection streamFormats,
            boolean awaitingKeyframe) {
        mediaSource = source;
        boolean checkStart = false;
        this.starvationReported = false;
        this.keyWaitReported = false;
        this.trackType = trackType;
        boolean video;
        if (trackType == TrackType.TRACK_TYPE_VIDEO) {
            video = true;
        } else {
            video = false;
        }
        isVideo = video;
        TrackType audioType = TrackType.TRACK_TYPE_AUDIO;
        boolean audio;
        if (trackType == audioType) {
            audio = true;
        } else {
            audio = false;
        }
        isAudio = audio;
        BufferManagerImpl manager = source.bufferManager;
        this.sampleQueue = trackType == audioType ? manager.audioHolder : manager.videoHolder;
        this.streamFormats = streamFormats;
        this.currentFormats = source.sourceInfo.getFormats(trackType);
        this.awaitingKeyframe = awaitingKeyframe;
        FlagGroup mediaPushFlags = source.playerConfig.mediaPushFlags;
        if (mediaPushFlags.primaryOffset + 427 >= 0) {
            boolean checked = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ExperimentValues provider = mediaPushFlags.values;
        if (provider != null) {
            ClientConfig response;
            if (provider.cachedConfig == null) {
                ProtoSource responseSource = provider.source;
                Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                // A NullPointerException passes through unchanged. Any other Throwable goes to
                // throwIfFatal and onError and is rethrown as a NullPointerException that carries
                // it as the cause.
                try {
                    ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                    responseSource.subscribe(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorReporter.throwIfFatal(e);
                    RuntimeSupport.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = holder.awaitResult();
                response = (ClientConfig) (result != null ? result : defaultResponse);
            } else {
                response = provider.cachedConfig;
            }
            ExperimentConfig config = response.experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45798722L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value && source.playerContext.streamingData.streamType == 1
                    && source.initialPositionUs > 0L) {
                // Leaving this block through break check skips the early return and sets
                // checkStart to true. Falling out of it for a non-video track returns with false.
                check: {
                    if (!video) {
                        if (audio) {
                            for (int i = 0; i < streamFormats.length(); i++) {
                                Format format = streamFormats.getFormat(i);
                                String mimeType = format.sampleMimeType;
                                String codecs = format.codecs;
                                // A getTrackType result of 1 is C.TRACK_TYPE_AUDIO.
                                if (MimeTypes.getTrackType(mimeType) != 1 || !MimeTypes.allSamplesAreSyncSamples(mimeType, codecs)) {
                                    break check;
                                }
                            }
                        }
                        needsStartCheck = checkStart;
                        return;
                    }
                }
                checkStart = true;
            }
        }
        needsStartCheck = checkStart;
    }

    /**
     * Builds the log suffix from the first format in currentFormats. When CacheKeys.parseItag
     * returns anything but -1 for the format's id, the suffix is LogHelper.concat of that itag and
     * ";itag.". Otherwise, or when the selection, format or id is null, the suffix is empty.
     */
    private final String describeItag() {
        ExoTrackSelection selection = this.currentFormats;
        String itagSuffix = "";
        if (selection != null) {
            Format format = selection.getFormat(0);
            if (format != null) {
                String id = format.id;
                if (id != null) {
                    int itag = CacheKeys.parseItag(id);
                    if (itag != -1) {
                        itagSuffix = LogHelper.concat(itag, ";itag.");
                    }
                }
            }
        }
        return itagSuffix;
    }

    /**
     * Returns false only when streamFormats equals currentFormats. A video track also needs the
     * boolean under key 45792430 to be true whenever the source is not loading; a missing provider
     * or value keeps such a track blocked. Audio and other tracks, and video while the source is
     * loading, depend on the format match alone.
     */
    private final boolean isReadBlocked() {
        TrackType type = this.trackType;
        TrackType videoType = TrackType.TRACK_TYPE_VIDEO;
        boolean blocked = true;
        if (type == videoType) {
            MediaPushMediaSource source = this.mediaSource;
            if (!source.loading) {
                FlagGroup bufferFlags = source.playerConfig.bufferFlags;
                if (bufferFlags.primaryOffset + 54 >= 0) {
                    boolean checked = FlagState.INSTANCE.enabled;
                }
                boolean enabled = FlagState.INSTANCE.enabled;
                ExperimentValues provider = bufferFlags.values;
                if (provider == null) {
                    return blocked;
                }
                ClientConfig response;
                if (provider.cachedConfig == null) {
                    ProtoSource responseSource = provider.source;
                    Object defaultResponse = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder handler = RuntimeSupport.subscribeHook;
                        responseSource.subscribe(holder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorReporter.throwIfFatal(e);
                        RuntimeSupport.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object result = holder.awaitResult();
                    response = (ClientConfig) (result != null ? result : defaultResponse);
                } else {
                    response = provider.cachedConfig;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45792430L);
                if (value == null || value.valueCase != 1 || !(Boolean) value.value) {
                    return blocked;
                }
            }
        }
        if (this.streamFormats.equals(this.currentFormats)) {
            blocked = false;
        }
        return blocked;
    }

    /**
     * Returns 0 while the source has a seek pending. On a call with needsStartCheck set, an empty
     * read position (Long.MIN_VALUE) returns 2 as long as the track's segment holder is not
     * playbackReady, and the check waits for the next call. Once the holder is playbackReady, the
     * check is dropped. A real read position sets hasPendingCheck when it lies before
     * initialPositionUs (9_500_000 against 10_000_000, for example). From then on the call returns
     * 4.
     */
    public final int getStatus() {
        MediaPushMediaSource source = this.mediaSource;
        boolean pending = source.seekPending;
        int status = 0;
        if (!pending) {
            if (needsStartCheck) {
                long readPositionUs = sampleQueue.getReadPositionUs();
                if (readPositionUs == Long.MIN_VALUE) {
                    MediaSegmentHolder holder = source.bufferManager.getHolder(trackType);
                    if ((holder.playbackReady ? Long.MIN_VALUE : Math.max(0L, holder.bufferEndPosition)) != Long.MIN_VALUE) {
                        return 2;
                    }
                    needsStartCheck = false;
                } else {
                    this.hasPendingCheck = readPositionUs < source.initialPositionUs;
                    needsStartCheck = false;
                }
            }
            if (this.hasPendingCheck) {
                status = 4;
            }
        }
        return status;
    }

    /**
     * Returns C.RESULT_NOTHING_READ (-3) without touching the queue while isReadBlocked holds.
     * sampleTimeUs is the read position taken before the read, and the onSampleRead callback
     * carries that value.
     */
    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        boolean blocked = isReadBlocked();
        int result = -3;
        if (!blocked) {
            SampleHolder queue = this.sampleQueue;
            long sampleTimeUs = queue.getReadPositionUs();
            result = queue.readSampleData(formatHolder, buffer, awaitingKeyframe ? readFlags | 2 : readFlags);
            // -5 is C.RESULT_FORMAT_READ and flag 1 is FLAG_PEEK. Only a non-peek format read ends
            // awaitingKeyframe, so a peek cannot use it up.
            if (result == -5 && (readFlags & 1) == 0) {
                awaitingKeyframe = false;
            }
            MediaPushMediaSource source = this.mediaSource;
            // Starvation means a -3 result while the queue is not ready. It is logged once as
            // "rbrd" with the track letter, position, buffered position and itag suffix. Any
            // result other than -3 re-arms it.
            if (source.starvationLogging) {
                boolean video = this.isVideo;
                if (video || isAudio) {
                    String trackLabel;
                    if (true != video) {
                        trackLabel = "a";
                    } else {
                        trackLabel = "v";
                    }
                    if (result == -3) {
                        if (!this.starvationReported && !queue.isReady()) {
                            this.starvationReported = true;
                            // pos is the source's position in milliseconds, with two exceptions. A
                            // position equal to the start sentinel is logged as that raw sentinel;
                            // the sentinel is startOverrideUs, else the long under hot key
                            // 45382718, else 0. Long.MAX_VALUE is logged unchanged. Example:
                            // 12_345_678 µs gives pos.12345.
                            long positionUs = source.positionUs;
                            Long startOverride = source.startOverrideUs;
                            long positionLabel = 0L;
                            long startSentinel;
                            if (startOverride == null) {
                                FlagGroup mediaPushFlags = source.playerConfig.mediaPushFlags;
                                if (mediaPushFlags.secondaryOffset + 9 >= 0) {
                                    boolean checked = FlagState.INSTANCE.enabled;
                                }
                                boolean enabled = FlagState.INSTANCE.enabled;
                                ExperimentValues hotSource = mediaPushFlags.hotConfig;
                                if (hotSource != null) {
                                    ExperimentConfig hotConfig = hotSource.config().experimentConfig;
                                    if (hotConfig == null) {
                                        hotConfig = ExperimentConfig.DEFAULT;
                                    }
                                    ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                                    if (hotValue != null && hotValue.valueCase == 2) {
                                        startSentinel = (Long) hotValue.value;
                                    } else {
                                        startSentinel = 0L;
                                    }
                                } else {
                                    startSentinel = 0L;
                                }
                            } else {
                                startSentinel = startOverride;
                            }
                            if (positionUs == startSentinel) {
                                if (startOverride == null) {
                                    FlagGroup mediaPushFlags = source.playerConfig.mediaPushFlags;
                                    if (mediaPushFlags.secondaryOffset + 9 >= 0) {
                                        boolean checked = FlagState.INSTANCE.enabled;
                                    }
                                    boolean enabled = FlagState.INSTANCE.enabled;
                                    ExperimentValues hotSource = mediaPushFlags.hotConfig;
                                    if (hotSource != null) {
                                        ExperimentConfig hotConfig = hotSource.config().experimentConfig;
                                        if (hotConfig == null) {
                                            hotConfig = ExperimentConfig.DEFAULT;
                                        }
                                        ConfigValue hotValue = (ConfigValue) Collections.unmodifiableMap(hotConfig.values).get(45382718L);
                                        if (hotValue != null && hotValue.valueCase == 2) {
                                            positionLabel = (Long) hotValue.value;
                                        }
                                    }
                                } else {
                                    positionLabel = startOverride;
                                }
                            } else {
                                positionLabel = Long.MAX_VALUE;
                                if (positionUs != Long.MAX_VALUE) {
                                    positionLabel = TimeUnit.MICROSECONDS.toMillis(positionUs);
                                }
                            }
                            // Runs the CSI buffered check before reading the minimum buffered
                            // position, as getBufferedPositionUs does. The track list is read
                            // under the source's lock because updateSourceInfo replaces sourceInfo
                            // under that lock.
                            source.checkFullyBuffered();
                            List tracks;
                            synchronized (source) {
                                tracks = source.sourceInfo.tracks;
                            }
                            long bufferedUs = source.bufferManager.getMinBufferedPositionUs(tracks);
                            int sdkInt = Util.SDK_INT;
                            // The buffered position is shown in milliseconds unless it is
                            // C.TIME_UNSET or Long.MIN_VALUE, which are logged raw. Example:
                            // 15_000_999 µs becomes buf_p.15000.
                            long bufferedLabel = bufferedUs != -9223372036854775807L && bufferedUs != Long.MIN_VALUE ? bufferedUs / 1000L : bufferedUs;
                            this.mediaSource.playerContext.eventLogger.log("rbrd",
                                    "track_starved." + trackLabel + ";pos." + positionLabel + ";buf_p." + bufferedLabel + describeItag());
                        }
                    } else {
                        this.starvationReported = false;
                    }
                    // A buffer left waitingForKeys is logged once as track_waiting_keys, and
                    // logged again only after a read that ends without it.
                    if (buffer.waitingForKeys) {
                        if (!this.keyWaitReported) {
                            this.keyWaitReported = true;
                            this.mediaSource.playerContext.eventLogger.log("rbrd", "track_waiting_keys." + trackLabel + describeItag());
                        }
                    } else {
                        this.keyWaitReported = false;
                    }
                }
            }
            // Each format read goes to the source's client, or is queued by the early client until
            // a client is attached. The lambda captures the type, the format, the read position
            // and the holder's streamId as they are now.
            if (result == -5) {
                MediaPushMediaSource owner = this.mediaSource;
                TrackType type = this.trackType;
                Format format = formatHolder.format;
                // With DebugChecks on, getClass() throws on a null format before the lambda
                // captures it.
                if (DebugChecks.enabled) {
                    format.getClass();
                }
                MediaPushMediaSource$EarlyClient early = owner.earlyClient;
                String id = this.sampleQueue.streamId;
                early.dispatchOrQueue(target -> ((MediaPushMediaSource$Client) target).onSampleRead(type, format, sampleTimeUs, id));
            }
        }
        return result;
    }

    /**
     * Delegates to the holder's checkDeferredParseError; the reader keeps no error state of its
     * own.
     */
    @Override
    public final void maybeThrowError() {
        sampleQueue.checkDeferredParseError();
    }

    /**
     * A blocked reader skips nothing and returns 0. Otherwise the holder skips toward positionUs
     * and returns its count.
     */
    @Override
    public final int skipData(long positionUs) {
        return isReadBlocked() ? 0 : sampleQueue.skipSamples(positionUs);
    }

    /**
     * Ready only when the reader is unblocked and the holder reports ready, so a format mismatch
     * reads as not ready even with data buffered.
     */
    @Override
    public final boolean isReady() {
        return !isReadBlocked() && sampleQueue.isReady();
    }
}
