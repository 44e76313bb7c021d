/*
 * Runs a platform MediaCodec video decoder behind the AudioOrVideoSink interface. enable
 * configures a codec for a format and surface. feedInputBuffer copies samples into codec input
 * buffers, and prepareOutputBuffer and drainOutputBuffer dequeue decoded frames and let the
 * PlaybackTimer decide whether each is rendered, dropped or held. The flags inputEnded,
 * eosSignaled and outputEnded, together with pendingOutputIndex, track one decode pass; enable,
 * flush, release and releaseCodec reset them. setOutputSurface swaps surfaces at run time, moving
 * output to a PlaceholderSurface or releasing or rebuilding the codec. Feature flags read through
 * the player context choose surface handling, overflow strictness, reconfiguration and operating
 * rate, and some of those reads wait for a first client config value.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.common.Format;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.PlaceholderSurface;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.drm.FrameworkCryptoConfig;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.Collections;
import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds at most one codec at a time in codecAdapter. The MediaCrypto and PlaceholderSurface fields
 * belong to that codec and are released whenever it is released or fails to configure.
 */
final class MediaCodecDecoderEngine implements AudioOrVideoSink {

    /**
     * May be null. When it is not null, several methods cast it to PlayerFeatureFlags to reach
     * overrides and configs, so it must be an instance of that type.
     */
    private final PlaybackHost playerContext;
    /**
     * May be null. configureCodec then always returns 1, and setOutputSurface never releases or
     * rebuilds an existing codec.
     */
    private final MediaCodecAdapter.Factory codecAdapterFactory;
    /**
     * When null, configureCodec falls back to DecoderInfoSelector.DEFAULT. Only the first decoder
     * it returns is used.
     */
    private final MediaCodecSelector decoderSelector;

    /**
     * Supplied by enable. feedInputBuffer, drainOutputBuffer and prepareOutputBuffer all return
     * false while it is null.
     */
    private DecoderCounters counters;
    /**
     * The current input format. canReconfigure replaces it when it accepts a new format, and
     * release clears it.
     */
    private Format format;
    private Surface outputSurface;
    /**
     * Every stream format, as given to setFormats. Only enable reads it, to find the largest
     * dimensions among formats with the same MIME type.
     */
    private Format[] formats;
    /**
     * Upper bounds computed in enable. configureCodec passes them as KEY_MAX_WIDTH and
     * KEY_MAX_HEIGHT, and canReconfigure rejects any format larger than them.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * Handed to the timer's decideFrame on every drain.
     */
    private long streamOffsetUs;
    private boolean renderedFirstFrame;
    /**
     * The value last set by the caller. It is applied again after every output format change and
     * after codec creation whenever it differs from this initial 1.
     */
    private int scalingMode = 1;

    private DrmSession drmSession;
    /**
     * Built in configureCodec from the DRM session's CryptoInfoConfig and released together with
     * the codec.
     */
    private MediaCrypto mediaCrypto;
    private MediaCodecAdapter codecAdapter;
    /**
     * The decoder chosen by the last configureCodec call. It decides whether a placeholder must be
     * secure.
     */
    private MediaCodecInfo codecInfo;
    /**
     * Created lazily and kept only while the codec renders to it. It is released as soon as a real
     * surface is attached.
     */
    private PlaceholderSurface placeholderSurface;
    /**
     * True when the codec was configured with no surface at all. A later valid surface then forces
     * a full rebuild instead of an in-place swap.
     */
    private boolean outputSurfaceMissing;

    /**
     * No further input is accepted once this is set, either by an end-of-stream sample or by
     * signalEndOfInputStream.
     */
    private boolean inputEnded;
    /**
     * Set once the end-of-stream flag has been queued to the codec, or assumed when there is no
     * codec. It stops a second end-of-stream buffer from being queued.
     */
    private boolean eosSignaled;
    /**
     * Set when the codec hands back its end-of-stream output. After that, no input or output work
     * is done until a reset.
     */
    private boolean outputEnded;

    /**
     * -1 means no output buffer is held. A held index survives across drain calls while the timer
     * asks to wait, and bufferInfo still describes it.
     */
    private int pendingOutputIndex = -1;

    /**
     * Decides, for each decoded frame, whether to render it now, drop it or hold it for later.
     */
    private final PlaybackTimer frameReleaseHelper;
    /**
     * Receives the release timestamp in nanoseconds that decideFrame chooses for a frame to be
     * rendered.
     */
    private final FrameHolder frameHolder;
    /**
     * Reused for every output dequeue. Its contents therefore always describe the most recently
     * dequeued buffer, which is the one pendingOutputIndex refers to.
     */
    private final MediaCodec.BufferInfo bufferInfo;
    /**
     * enable replaces this with a MIME-based name, and a successful configureCodec replaces that
     * with the decoder's own name.
     */
    private String codecName = "MediaCodec(Hardware)";
    /**
     * Kept even while there is no codec, so configureCodec can use it in the operating rate it
     * computes.
     */
    private float playbackSpeed = 1.0f;
    /** For the placeholder surfaces a codec renders to while it has no surface. */
    private final Context context;

    /**
     * Only stores collaborators and builds per-instance helpers. No codec exists until enable or
     * setOutputSurface configures one.
     */
    public MediaCodecDecoderEngine(
            Context context,
            PlaybackHost playerContext,
            MediaCodecAdapter.Factory codecAdapterFactory,
            MediaCodecSelector decoderSelector) {
        this.context = context;
        this.playerContext = playerContext;
        this.codecAdapterFactory = codecAdapterFactory;
        this.decoderSelector = decoderSelector;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.frameHolder = new FrameHolder();
        this.frameReleaseHelper =
                new PlaybackTimer(context, new FrameReleaseTimeHelperListener(), 0L);
    }

    /**
     * Returns 0 when the engine is ready. It returns 1 when the flags say to wait for a valid
     * surface or when the codec cannot be configured. A codec that already exists from an earlier
     * call is kept rather than rebuilt.
     */
    @Override
    public int enable(
            Format newFormat,
            Surface newSurface,
            DrmSession newDrmSession,
            DecoderCounters newCounters) {
        this.format = newFormat;
        this.outputSurface = newSurface;
        this.drmSession = newDrmSession;
        this.counters = newCounters;

        // A dimension of -1 means unknown and counts as 0, so it never raises the maximum.
        int maxFormatWidth = newFormat.width == -1 ? 0 : newFormat.width;
        int maxFormatHeight = newFormat.height == -1 ? 0 : newFormat.height;

        // Example: new format 1280x720, with formats 1280x720 and 1920x1080 of the same MIME type,
        // gives maxWidth 1920 and maxHeight 1080. Formats of another MIME type, or with -1
        // dimensions, leave the maxima unchanged. A list of one format is not scanned.
        if (formats != null && formats.length > 1) {
            for (Format otherFormat : formats) {
                if (otherFormat == null) continue;
                if (Objects.equals(newFormat.sampleMimeType, otherFormat.sampleMimeType)) {
                    if (otherFormat.width != -1) {
                        maxFormatWidth = Math.max(maxFormatWidth, otherFormat.width);
                    }
                    if (otherFormat.height != -1) {
                        maxFormatHeight = Math.max(maxFormatHeight, otherFormat.height);
                    }
                }
            }
        }
        this.maxWidth = maxFormatWidth;
        this.maxHeight = maxFormatHeight;

        // Starts a fresh decode pass. Any output index still held from before is forgotten.
        renderedFirstFrame = false;
        outputEnded = false;
        inputEnded = false;
        eosSignaled = false;
        pendingOutputIndex = -1;
        this.codecName = "MediaCodec(" + (newFormat.sampleMimeType != null ? newFormat.sampleMimeType : "unknown") + ")";

        // Counted on every enable call, including calls that return 1 further down.
        if (newCounters != null) {
            newCounters.decoderInitCount++;
        }

        // Only a non-null but invalid surface reaches the flag check. A null surface goes straight
        // to configuration, where a placeholder or no surface is used.
        if (newSurface != null && !newSurface.isValid() && playerContext != null) {
            PlayerFeatureFlags flags = (PlayerFeatureFlags) playerContext;
            FeatureOverrides overrides = flags.overrides;
            boolean waitForVideoSurface;
            // A feature override, when present, wins over the client config value.
            if (overrides != null) {
                waitForVideoSurface = overrides.rejectInvalidSurface;
            } else {
                ConfigSource source = flags.player.playerConfig.configSource;
                ClientConfig clientConfig;
                if (source.cachedConfig == null) {
                    // No cached config yet: subscribe and block for the first emitted value.
                    ConfigStream updates = source.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueObserver observer = new FirstValueObserver();
                    // A NullPointerException passes through unchanged. Any other Throwable is
                    // checked by StreamExceptions.throwIfFatal, reported to StreamPlugins.onError
                    // and then rethrown as the cause of a NullPointerException, so callers only
                    // ever see that type.
                    try {
                        updates.subscribeDirect(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
                    Object value = observer.awaitValue();
                    clientConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    clientConfig = source.cachedConfig;
                }
                // Each missing nested message resolves to its DEFAULT_INSTANCE, so an absent
                // surface config still yields the default waitForValidSurface value.
                MediaConfig mediaConfig = clientConfig.mediaConfig;
                SurfaceConfig surfaceConfig = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).surfaceConfig;
                waitForVideoSurface = (surfaceConfig == null ? SurfaceConfig.DEFAULT_INSTANCE : surfaceConfig).waitForValidSurface;
            }
            // The surface is reported only when an EventLogger exists; the instanceof check is
            // false for null. Returning 1 here leaves the codec unconfigured until
            // setOutputSurface supplies a valid surface.
            if (waitForVideoSurface) {
                VideoPlayback playback = flags.player.playback;
                EventLogger eventLogger = playback != null ? playback.eventLogger : null;
                if (eventLogger instanceof EventLogger) {
                    flags.sessionCallback.reportSurface(newSurface, PlayerType.ANDROID_EXOPLAYER_V2, false, eventLogger);
                }
                return 1;
            }
        }

        // Configures a codec only when none exists, so repeated enable calls reuse the current
        // codec even if the format has changed.
        if (codecAdapter == null) {
            int configureResult = configureCodec(newFormat);
            if (configureResult != 0) {
                return 1;
            }
        }

        // Points the timer at the new surface. Its per-surface state is cleared and notified only
        // when the surface object actually differs.
        PlaybackTimer timer = this.frameReleaseHelper;
        timer.hasSurface = newSurface != null;
        timer.pendingRelease = false;
        if (timer.state.surface != newSurface) {
            timer.state.clear();
            timer.state.surface = newSurface;
            timer.state.notifyChanged(true);
        }
        // Restarts the timer on the system clock with its frame indices and adjustment counters
        // reset. Example: an elapsedRealtime of 5000 ms becomes a lastReleaseRealtimeUs of
        // 5,000,000 µs.
        timer.clock = TimeSource.SYSTEM;
        timer.firstFrameState = 1;
        timer.state.lastAdjustedFrameIndex = -1L;
        timer.state.pendingAdjustedFrameIndex = -1L;
        timer.state.lastAdjustedReleaseTimeNs = -9223372036854775807L;
        timer.state.frameIndex = 0L;
        timer.state.framesSinceAdjustment = 0L;
        timer.started = true;
        long nowMs = timer.clock.elapsedRealtime();
        // Milliseconds to microseconds, leaving the unset markers untouched.
        timer.lastReleaseRealtimeUs = nowMs != -9223372036854775807L && nowMs != Long.MIN_VALUE ? nowMs * 1000L : nowMs;
        timer.state.start();
        return 0;
    }

    @Override
    public Format getFormat() {
        return format;
    }

    @Override
    public String getName() {
        return codecName;
    }

    /**
     * Resets the pass flags and the timer's timing fields to the unset marker, but keeps the
     * codec, surface and format. Codec flush errors are logged and swallowed, and the engine state
     * is reset either way.
     */
    @Override
    public void flush() {
        renderedFirstFrame = false;
        outputEnded = false;
        inputEnded = false;
        eosSignaled = false;
        pendingOutputIndex = -1;
        PlaybackTimer timer = this.frameReleaseHelper;
        timer.state.lastAdjustedFrameIndex = -1L;
        timer.state.pendingAdjustedFrameIndex = -1L;
        timer.state.lastAdjustedReleaseTimeNs = -9223372036854775807L;
        timer.state.frameIndex = 0L;
        timer.state.framesSinceAdjustment = 0L;
        timer.initialPositionUs = -9223372036854775807L;
        // Math.min leaves a state of 0 unchanged and lowers any higher value to 1.
        timer.firstFrameState = Math.min(timer.firstFrameState, 1);
        timer.lastPresentationTimeUs = -9223372036854775807L;
        timer.pendingRelease = false;
        timer.joiningDeadlineMs = -9223372036854775807L;
        timer.lastRenderTimeUs = -9223372036854775807L;
        timer.lastFrameTimeUs = -9223372036854775807L;
        timer.nextFrameTimeUs = -9223372036854775807L;
        if (codecAdapter != null) {
            try {
                codecAdapter.flush();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.lock) {
                    Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to flush MediaCodec", e));
                }
            }
        }
    }

    /**
     * Full teardown. Unlike releaseCodec, it also clears the surface, format, DRM session and
     * codecInfo. decoderReleaseCount is counted even when no codec existed.
     */
    @Override
    public void release() {
        pendingOutputIndex = -1;
        outputEnded = false;
        inputEnded = false;
        eosSignaled = false;
        PlaybackTimer timer = this.frameReleaseHelper;
        timer.state.lastAdjustedFrameIndex = -1L;
        timer.state.pendingAdjustedFrameIndex = -1L;
        timer.state.lastAdjustedReleaseTimeNs = -9223372036854775807L;
        timer.state.frameIndex = 0L;
        timer.state.framesSinceAdjustment = 0L;
        timer.initialPositionUs = -9223372036854775807L;
        timer.firstFrameState = Math.min(timer.firstFrameState, 1);
        timer.lastPresentationTimeUs = -9223372036854775807L;
        timer.pendingRelease = false;
        timer.joiningDeadlineMs = -9223372036854775807L;
        timer.lastRenderTimeUs = -9223372036854775807L;
        timer.lastFrameTimeUs = -9223372036854775807L;
        timer.nextFrameTimeUs = -9223372036854775807L;
        // codecAdapter is set to null even when the codec's release threw, so a later enable
        // always builds a new codec.
        if (codecAdapter != null) {
            try {
                codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.lock) {
                    Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to release MediaCodec", e));
                }
            }
            codecAdapter = null;
        }
        if (mediaCrypto != null) {
            mediaCrypto.release();
            mediaCrypto = null;
        }
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
        outputSurface = null;
        codecInfo = null;
        outputSurfaceMissing = false;
        drmSession = null;
        format = null;
        if (counters != null) {
            counters.decoderReleaseCount++;
        }
    }

    /**
     * Only stored. It takes effect at the next configureCodec, which reads its crypto config and
     * secure-decoder requirement.
     */
    @Override
    public void onEnabled(DrmSession session) {
        this.drmSession = session;
    }

    @Override
    public void onPositionReset(long positionUs) {
    }

    /**
     * A valid surface with no codec configures one. A valid surface with a codec either rebuilds
     * the codec or swaps the surface in place. A null or invalid surface, when a codec exists and
     * a previous surface was set, moves output to a placeholder or releases the codec.
     */
    @Override
    public void setOutputSurface(Surface surface) {
        Surface previousSurface = this.outputSurface;
        // The first-frame state is reset only for a different surface, so that rendering is
        // reported again for it. Objects.equals also handles either side being null.
        if (!Objects.equals(previousSurface, surface)) {
            renderedFirstFrame = false;
        }
        // Stored before any rebuild below, because configureCodec reads outputSurface to choose
        // where the codec renders.
        this.outputSurface = surface;
        PlaybackTimer timer = this.frameReleaseHelper;
        timer.hasSurface = surface != null;
        timer.pendingRelease = false;
        if (timer.state.surface != surface) {
            timer.state.clear();
            timer.state.surface = surface;
            timer.state.notifyChanged(true);
        }
        // Lowers the timer's first-frame state to at most 1 without raising a 0.
        timer.firstFrameState = Math.min(timer.firstFrameState, 1);

        if (surface != null && surface.isValid()) {
            // Covers a codec deferred earlier, for example when enable returned 1 while waiting
            // for a valid surface.
            if (codecAdapter == null && format != null && codecAdapterFactory != null) {
                int configureResult = configureCodec(format);
                if (configureResult == 0) {
                    if (counters != null) {
                        counters.decoderInitCount++;
                    }
                }
            } else if (codecAdapter != null) {
                // On the platform, a codec configured without a surface cannot switch to one
                // through setOutputSurface, so outputSurfaceMissing forces a rebuild. The hardware
                // config's avoidPlaceholderSurface also forces a rebuild instead of a swap.
                if (codecAdapterFactory != null && (outputSurfaceMissing || (playerContext != null
                        && ((HardwareDecoderConfig) ((PlayerFeatureFlags) playerContext).player.playerConfig.hardwareConfig.get()).avoidPlaceholderSurface))) {
                    reinitializeCodec();
                } else {
                    try {
                        codecAdapter.setOutputSurface(surface);
                        // Once a real surface is attached the placeholder is no longer used, so it
                        // is released.
                        if (placeholderSurface != null) {
                            placeholderSurface.release();
                            placeholderSurface = null;
                        }
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        synchronized (CodecLogger.lock) {
                            Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to set output surface on MediaCodec; re-initializing codec", e));
                        }
                        // The rebuild picks up the new surface, because outputSurface was already
                        // updated above.
                        if (codecAdapterFactory != null) {
                            reinitializeCodec();
                        }
                    }
                }
            }
        } else if (codecAdapter != null && previousSurface != null) {
            // Keeps the codec alive by rendering to a placeholder when one is allowed and can be
            // created. Otherwise the codec is released, which also clears the pass flags and any
            // held output index.
            if (codecInfo != null && isPlaceholderAllowed(codecInfo)) {
                PlaceholderSurface placeholder = getPlaceholderSurface(codecInfo);
                if (placeholder != null) {
                    try {
                        codecAdapter.setOutputSurface(placeholder);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        synchronized (CodecLogger.lock) {
                            Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to set placeholder surface on MediaCodec; releasing codec", e));
                        }
                        if (codecAdapterFactory != null) {
                            releaseCodec();
                        }
                    }
                } else {
                    if (codecAdapterFactory != null) {
                        releaseCodec();
                    }
                }
            } else {
                if (codecAdapterFactory != null) {
                    releaseCodec();
                }
            }
        }
    }

    /**
     * Stored even without a codec, so that configureCodec and output format changes can apply it
     * again later.
     */
    public void setScalingMode(int scalingMode) {
        this.scalingMode = scalingMode;
        if (codecAdapter != null) {
            codecAdapter.setVideoScalingMode(scalingMode);
        }
    }

    /**
     * Only enable reads these formats, so this must be called before enable to widen maxWidth and
     * maxHeight.
     */
    @Override
    public void replaceStreams(Format[] formats) {
        this.formats = formats;
    }

    @Override
    public void setOutputStartTime(long streamOffsetUs) {
        this.streamOffsetUs = streamOffsetUs;
    }

    /**
     * With a live codec, input is marked ended and an end-of-stream buffer is queued if an input
     * slot is free; otherwise drainOutputBuffer retries. With no codec, or when output has already
     * ended, all three flags are set, so isEnded and isOutputEnded become true at once.
     */
    @Override
    public void signalEndOfInputStream() {
        if (codecAdapter != null && !outputEnded) {
            inputEnded = true;
            signalEndOfStream();
        } else {
            inputEnded = true;
            eosSignaled = true;
            outputEnded = true;
        }
    }

    /**
     * Returns true when it made progress and may be called again. It returns false when nothing is
     * ready, the timer asks to wait, output has ended, or there is no valid surface, counters or
     * codec.
     */
    @Override
    public boolean renderOutput(
            long positionUs,
            long elapsedRealtimeUs) {
        if (outputEnded) {
            return false;
        }

        if (outputSurface == null || !outputSurface.isValid()) {
            return false;
        }

        if (counters == null || codecAdapter == null) {
            return false;
        }

        // Retries an end-of-stream signal that could not be queued earlier for lack of a free
        // input buffer.
        if (inputEnded && !eosSignaled) {
            signalEndOfStream();
        }

        try {
            // A buffer already held, from an earlier deferred drain or from prepareOutputBuffer,
            // is used again without dequeuing, and bufferInfo still describes it.
            if (pendingOutputIndex == -1) {
                pendingOutputIndex = codecAdapter.dequeueOutputBufferIndex(bufferInfo);
                if (pendingOutputIndex < 0) {
                    // After the adapter handles the new output format, the scaling mode is set
                    // again. Returning true lets the caller loop straight back for a real buffer.
                    if (pendingOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codecAdapter.getOutputFormat();
                        codecAdapter.setVideoScalingMode(scalingMode);
                        pendingOutputIndex = -1;
                        return true;
                    }
                    // Every other negative result, such as no buffer being ready yet, returns
                    // false with nothing held.
                    pendingOutputIndex = -1;
                    return false;
                }
            }

            // An empty end-of-stream buffer carries no frame, so it is returned unrendered and
            // output is marked ended.
            if (bufferInfo.size == 0
                    && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                outputEnded = true;
                codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
                pendingOutputIndex = -1;
                return false;
            }

            boolean bufferHasData = bufferInfo.size != 0;
            boolean bufferIsEos = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            boolean frameRendered = false;

            if (bufferHasData) {
                // decideFrame writes the chosen release time into frameHolder.timestampNs. The
                // render branch hands that time to the codec together with the buffer.
                int decision = frameReleaseHelper.decideFrame(
                        bufferInfo.presentationTimeUs,
                        positionUs,
                        elapsedRealtimeUs,
                        streamOffsetUs,
                        false,
                        bufferIsEos,
                        -9223372036854775807L,
                        -1L,
                        false,
                        frameHolder);
                // 0 and 1 render the frame, 2 and 3 drop it, anything else keeps it for a later attempt.
                if (decision == 0 || decision == 1) {
                    codecAdapter.releaseOutputBuffer(pendingOutputIndex, frameHolder.timestampNs);
                    frameRendered = true;
                } else if (decision == 2 || decision == 3) {
                    codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
                    counters.droppedBufferCount++;
                } else {
                    // Returning false keeps pendingOutputIndex set, so the next call skips the
                    // dequeue and asks the timer again about the same buffer.
                    return false;
                }
            } else {
                // An empty buffer without the end-of-stream flag is returned unrendered and is not
                // counted as dropped.
                codecAdapter.releaseOutputBuffer(pendingOutputIndex, false);
            }

            pendingOutputIndex = -1;

            // A second chance to queue end-of-stream, now that this output buffer has been
            // returned.
            if (inputEnded && !eosSignaled) {
                signalEndOfStream();
            }

            if (frameRendered) {
                counters.renderedOutputBufferCount++;
                if (!renderedFirstFrame) {
                    renderedFirstFrame = true;
                }
            }

            // An end-of-stream buffer that carries data is rendered or dropped first; only then
            // does output end.
            if (bufferIsEos) {
                outputEnded = true;
                return false;
            }

            return true;

        } catch (ExoPlaybackException | IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
            // The held index is cleared so that a later call does not reuse an index the failed
            // codec may no longer accept. The failure is rethrown as an IllegalStateException.
            pendingOutputIndex = -1;
            throw new IllegalStateException("Failed to drain output buffer from MediaCodec", e);
        }
    }

    /**
     * Returns true when one sample was queued. It returns false when the engine is not ready,
     * input or output has ended, no input buffer is free, or a non-strict overflow occurred; in
     * each case the caller can offer the same buffer again.
     */
    @Override
    public boolean queueInputBuffer(DecoderInputBuffer buffer) {
        if (format == null || counters == null) {
            return false;
        }

        if (inputEnded || outputEnded) {
            return false;
        }

        if (codecAdapter == null) {
            return false;
        }

        // Comes from the override, or else from a boolean experiment flag, and defaults to false
        // when no source provides it.
        boolean strictOverflow;
        if (playerContext != null) {
            PlayerFeatureFlags flags = (PlayerFeatureFlags) playerContext;
            FeatureOverrides overrides = flags.overrides;
            if (overrides != null) {
                strictOverflow = overrides.throwOnInputOverflow;
            } else {
                FlagStore decoderFlags = flags.player.playerConfig.decoderFlags;
                ConfigProvider provider = decoderFlags.provider;
                if (provider != null) {
                    FlagMap experimentFlags = provider.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = FlagMap.DEFAULT_INSTANCE;
                    }
                    // Only a boolean-typed entry (valueCase 1) counts. A missing entry or another
                    // value type gives false.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45817411L);
                    strictOverflow = flagValue != null && flagValue.valueCase == 1 ? (Boolean) flagValue.value : false;
                } else {
                    strictOverflow = false;
                }
            }
        } else {
            strictOverflow = false;
        }

        try {
            int inputIndex = codecAdapter.dequeueInputBufferIndex();
            if (inputIndex < 0) {
                return false;
            }

            ByteBuffer inputBuffer = codecAdapter.getInputBuffer(inputIndex);
            // Bytes are copied only when both buffers exist. Encrypted or data-less samples are
            // still queued below with their flags.
            if (inputBuffer != null && buffer.data != null) {
                // Example: a sample with 200 bytes remaining and an input buffer with 150
                // remaining overflows. In strict mode it throws; otherwise it logs and returns
                // false.
                if (inputBuffer.remaining() < buffer.data.remaining()) {
                    if (strictOverflow) {
                        throw new IllegalStateException(
                                "Input buffer overflow: " + buffer.data.remaining()
                                        + " bytes exceed capacity of " + inputBuffer.remaining());
                    }
                    synchronized (CodecLogger.lock) {
                        Log.e("MediaCodecDecoderEngine", CodecLogger.describe(
                                "Input buffer overflow: " + buffer.data.remaining()
                                        + " bytes exceed capacity of " + inputBuffer.remaining(), null));
                    }
                    // The unused input slot is handed back empty so it stays available.
                    codecAdapter.queueInputBuffer(inputIndex, 0, 0, buffer.timeUs, 0);
                    return false;
                }
                // put advances the source position. Restoring it leaves the caller's
                // DecoderInputBuffer readable from where it started.
                ByteBuffer src = buffer.data;
                int prevPosition = src.position();
                inputBuffer.put(src);
                ((Buffer) src).position(prevPosition);
            }

            int flags = 0;
            // The end-of-stream flag travels on this data buffer. Setting eosSignaled stops
            // signalEndOfStream from queuing a second one.
            if (buffer.isEndOfStream()) {
                flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
                inputEnded = true;
                eosSignaled = true;
            }

            if (buffer.isEncrypted()) {
                codecAdapter.queueSecureInputBuffer(
                        inputIndex, 0,
                        buffer.cryptoInfo,
                        buffer.timeUs,
                        flags);
            } else {
                // The size reported is the bytes remaining in the source, which matches the bytes
                // copied. Example: position 100 and limit 512 copy and report 412 bytes.
                int capacity = buffer.data != null ? buffer.data.remaining() : 0;
                codecAdapter.queueInputBuffer(
                        inputIndex, 0,
                        capacity,
                        buffer.timeUs,
                        flags);
            }

            // Counted only after the codec accepted the buffer.
            counters.queuedInputBufferCount++;
            return true;
        } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
            // A strict overflow is rethrown unchanged so its message stays on top. Every other
            // failure is wrapped with a generic message.
            if (strictOverflow && e instanceof IllegalStateException &&
                    e.getMessage() != null && e.getMessage().startsWith("Input buffer overflow")) {
                throw e;
            }
            throw new IllegalStateException("Failed to feed input buffer to MediaCodec", e);
        }
    }

    @Override
    public boolean hasOutputBuffer() {
        return pendingOutputIndex != -1;
    }

    @Override
    public boolean isEnded() {
        return outputEnded;
    }

    @Override
    public boolean isEndOfInputReached() {
        return eosSignaled || outputEnded;
    }

    @Override
    public boolean hasRenderedFirstFrame() {
        return renderedFirstFrame;
    }

    @Override
    public boolean updateFormat(Format newFormat) {
        if (Objects.equals(this.format, newFormat)) {
            return true;
        }
        if (playerContext != null) {
            PlayerFeatureFlags flags = (PlayerFeatureFlags) playerContext;
            FeatureOverrides overrides = flags.overrides;
            boolean adaptiveReconfiguration;
            if (overrides != null) {
                adaptiveReconfiguration = overrides.allowAdaptiveReconfiguration;
            } else {
                FlagStore decoderFlags = flags.player.playerConfig.decoderFlags;
                ConfigProvider provider = decoderFlags.provider;
                if (provider != null) {
                    FlagMap experimentFlags = provider.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = FlagMap.DEFAULT_INSTANCE;
                    }
                    // Read as a boolean only when valueCase is 1; any other case counts as
                    // disabled.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45373994L);
                    adaptiveReconfiguration = flagValue != null && flagValue.valueCase == 1 ? (Boolean) flagValue.value : false;
                } else {
                    adaptiveReconfiguration = false;
                }
            }
            if (!adaptiveReconfiguration) {
                return false;
            }
        }
        if (format == null) {
            return false;
        }
        if (newFormat.sampleMimeType == null
                || !newFormat.sampleMimeType.equals(format.sampleMimeType)) {
            return false;
        }
        int nw = newFormat.width == -1 ? 0 : newFormat.width;
        int nh = newFormat.height == -1 ? 0 : newFormat.height;
        if (nw > maxWidth || nh > maxHeight) {
            return false;
        }
        this.format = newFormat;
        return true;
    }

    @Override
    public boolean isReady() {
        if (outputEnded || codecAdapter == null || counters == null) {
            return false;
        }

        if (pendingOutputIndex == -1) {
            try {
                int index;
                while (true) {
                    index = codecAdapter.dequeueOutputBufferIndex(bufferInfo);
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        codecAdapter.getOutputFormat();
                        codecAdapter.setVideoScalingMode(scalingMode);
                        continue;
                    }
                    if (index < 0) {
                        return false;
                    }
                    if (bufferInfo.size == 0
                            && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputEnded = true;
                        codecAdapter.releaseOutputBuffer(index, false);
                        return false;
                    }
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        break;
                    }
                    // Codec config buffers are discarded and the next buffer is fetched.
                    codecAdapter.releaseOutputBuffer(index, false);
                }
                // bufferInfo now describes this held buffer, and drainOutputBuffer relies on that.
                pendingOutputIndex = index;
            } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                pendingOutputIndex = -1;
                throw new IllegalStateException("Failed to pre-decode output buffer from MediaCodec", e);
            }
        }
        return true;
    }

    /** Tunneled playback is not used: the codec always renders to the output surface. */
    @Override
    public void setTunnelingMode(int mode) {
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        if ((playerContext == null || !playerContext.skipsOperatingRate()) && codecAdapter != null) {
            float frameRate = format != null && format.frameRate > 0 ? format.frameRate : 30.0f;
            float targetRate = speed * frameRate;
            if (playerContext != null && playerContext.getMaxPlaybackSpeed() > 0) {
                targetRate = Math.min(targetRate, playerContext.getMaxPlaybackSpeed());
            }
            Bundle params = new Bundle();
            params.putFloat(MediaFormat.KEY_OPERATING_RATE, targetRate);
            codecAdapter.setParameters(params);
        }
    }

    /**
     * The highest frame rate the decoder supports at this size, or 0 when it doesn't say (no
     * video capabilities, or a size it doesn't support).
     */
    private static float getMaxOperatingRate(MediaCodecInfo info, int width, int height) {
        if (info.capabilities == null || info.capabilities.getVideoCapabilities() == null) {
            return 0f;
        }
        try {
            return info.capabilities.getVideoCapabilities().getSupportedFrameRatesFor(width, height).getUpper().floatValue();
        } catch (IllegalArgumentException e) {
            return 0f;
        }
    }

    /**
     * Reuses the current placeholder when its secure flag matches the decoder's; otherwise it
     * releases it and creates a new one. A creation failure is logged and null is returned.
     */
    private PlaceholderSurface getPlaceholderSurface(MediaCodecInfo info) {
        if (placeholderSurface != null && placeholderSurface.secure != info.secure) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
        if (placeholderSurface == null) {
            try {
                placeholderSurface = PlaceholderSurface.newInstance(context, info.secure);
            } catch (RuntimeException e) {
                synchronized (CodecLogger.lock) {
                    Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to create PlaceholderSurface", e));
                }
            }
        }
        return placeholderSurface;
    }

    /**
     * The hardware config's avoidPlaceholderSurface forbids placeholders outright. Secure decoders
     * defer to PlaceholderSurface.d(), and all others are allowed.
     */
    private boolean isPlaceholderAllowed(MediaCodecInfo info) {
        boolean disabled = playerContext != null
                && ((HardwareDecoderConfig) ((PlayerFeatureFlags) playerContext).player.playerConfig.hardwareConfig.get()).avoidPlaceholderSurface;
        if (disabled) {
            return false;
        }
        if (info.secure) {
            return PlaceholderSurface.isSecureSupported(context);
        }
        return true;
    }

    /**
     * Returns 0 with codecAdapter set, or 1 on failure. Every failure path releases the
     * MediaCrypto and the placeholder, so nothing tied to a codec outlives a failed attempt.
     */
    private int configureCodec(Format fmt) {
        if (codecAdapterFactory == null) {
            synchronized (CodecLogger.lock) {
                Log.e("MediaCodecDecoderEngine", CodecLogger.describe("MediaCodecAdapter.Factory is null; cannot initialize hardware MediaCodec", null));
            }
            return 1;
        }
        if (fmt.sampleMimeType == null) {
            synchronized (CodecLogger.lock) {
                Log.e("MediaCodecDecoderEngine", CodecLogger.describe("Format sampleMimeType is null", null));
            }
            return 1;
        }

        try {
            MediaCodecSelector selector = decoderSelector != null
                    ? decoderSelector : MediaCodecSelector.DEFAULT;

            // Releases a crypto object left from an earlier attempt, so at most one exists at a
            // time.
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }
            boolean secureRequired = false;
            if (drmSession != null) {
                CryptoConfig cryptoConfig = drmSession.getCryptoConfig();
                // Only a CryptoInfoConfig produces a MediaCrypto. Any other config leaves it null,
                // while secureRequired still follows the session.
                if (cryptoConfig instanceof FrameworkCryptoConfig) {
                    FrameworkCryptoConfig exoMediaCryptoConfig = (FrameworkCryptoConfig) cryptoConfig;
                    mediaCrypto = new MediaCrypto(exoMediaCryptoConfig.uuid, exoMediaCryptoConfig.sessionId);
                }
                secureRequired = drmSession.requiresSecureDecoder(fmt.sampleMimeType);
            }

            String mimeType = fmt.sampleMimeType;
            List<MediaCodecInfo> decoderInfos = selector.getDecoderInfos(mimeType, secureRequired, false);
            if (decoderInfos.isEmpty()) {
                synchronized (CodecLogger.lock) {
                    Log.e("MediaCodecDecoderEngine", CodecLogger.describe("No decoder infos found for mimeType: " + mimeType, null));
                }
                if (mediaCrypto != null) {
                    mediaCrypto.release();
                    mediaCrypto = null;
                }
                return 1;
            }

            // Stored before creation, so the placeholder checks below and later setOutputSurface
            // calls use this decoder.
            MediaCodecInfo codecInfo = decoderInfos.get(0);
            this.codecInfo = codecInfo;

            // Unknown dimensions become 0 in the MediaFormat. The maxima set below still carry the
            // largest known size.
            int width = fmt.width != -1 ? fmt.width : 0;
            int height = fmt.height != -1 ? fmt.height : 0;

            MediaFormat mediaFormat =
                    MediaFormat.createVideoFormat(
                            fmt.sampleMimeType,
                            width,
                            height);

            // Both maxima come from enable. Setting them is what lets canReconfigure accept
            // smaller or equal formats later without a new codec.
            if (maxWidth > 0) {
                mediaFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, maxWidth);
            }
            if (maxHeight > 0) {
                mediaFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, maxHeight);
            }
            if (fmt.frameRate != -1 && fmt.frameRate > 0) {
                mediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, fmt.frameRate);
            }

            // A first operating rate: the playback's frame rate (or 30 with a player context),
            // else the format rate (or 30), times the stored speed, capped by the max playback
            // speed. Example: an unknown rate at speed 1.5 gives 45, and a cap of 40 lowers it to
            // 40. The block below may overwrite this value.
            if (playerContext == null || !playerContext.skipsOperatingRate()) {
                float playbackFps;
                float probedFps = 0.0f;
                if (playerContext != null) {
                    VideoPlayback playback = ((PlayerFeatureFlags) playerContext).player.playback;
                    if (playback == null || !((probedFps = playback.getVideoInfo().getFrameRate()) > 0.0f)) {
                        probedFps = 30.0f;
                    }
                }
                if (playerContext != null && probedFps > 0.0f) {
                    VideoPlayback playback = ((PlayerFeatureFlags) playerContext).player.playback;
                    playbackFps = playback != null ? playback.getVideoInfo().getFrameRate() : 0.0f;
                    if (!(playbackFps > 0.0f)) {
                        playbackFps = 30.0f;
                    }
                } else if (fmt.frameRate != -1 && fmt.frameRate > 0) {
                    playbackFps = fmt.frameRate;
                } else {
                    playbackFps = 30.0f;
                }
                float targetRate = playbackFps * playbackSpeed;
                if (playerContext != null && playerContext.getMaxPlaybackSpeed() > 0) {
                    targetRate = Math.min(targetRate, playerContext.getMaxPlaybackSpeed());
                }
                mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, targetRate);
            }

            // Written only for a known, non-zero rotation.
            if (fmt.rotationDegrees != -1 && fmt.rotationDegrees != 0) {
                mediaFormat.setInteger(MediaFormat.KEY_ROTATION, fmt.rotationDegrees);
            }

            MediaFormatUtil.maybeSetColorInfo(mediaFormat, fmt.colorInfo);

            if (fmt.initializationData != null) {
                // The keys are numbered by list order: csd-0, csd-1, and so on.
                for (int i = 0; i < fmt.initializationData.size(); i++) {
                    mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(fmt.initializationData.get(i)));
                }
            }

            // A second pass that replaces KEY_OPERATING_RATE when it yields a value. An override
            // rate comes first, then a long experiment flag read only when its valueCase is 2.
            if (playerContext != null && !playerContext.skipsOperatingRate()) {
                PlayerFeatureFlags flags = (PlayerFeatureFlags) playerContext;
                FeatureOverrides overrides = flags.overrides;
                float configuredRate;
                if (overrides != null) {
                    configuredRate = overrides.operatingRate;
                } else {
                    FlagStore videoFlags = flags.player.playerConfig.videoFlags;
                    ConfigSource source = videoFlags.source;
                    long flagRate;
                    if (source != null) {
                        ClientConfig clientConfig;
                        if (source.cachedConfig == null) {
                            ConfigStream updates = source.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                updates.subscribeDirect(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.awaitValue();
                            clientConfig = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            clientConfig = source.cachedConfig;
                        }
                        FlagMap experimentFlags = clientConfig.experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45836294L);
                        if (flagValue != null && flagValue.valueCase == 2) {
                            flagRate = (Long) flagValue.value;
                        } else {
                            flagRate = 0L;
                        }
                    } else {
                        flagRate = 0L;
                    }
                    configuredRate = flagRate;
                }
                // A positive rate is capped by the max playback speed and, when both dimensions
                // are known, by the decoder's own limit. Example: a flag of 120, a max speed of 60
                // and a decoder limit of 90 give 60.
                if (configuredRate > 0) {
                    float maxRate = playerContext.getMaxPlaybackSpeed();
                    if (maxRate > 0) {
                        configuredRate = Math.min(configuredRate, maxRate);
                    }
                    if (fmt.width != -1 && fmt.height != -1) {
                        float codecMax = getMaxOperatingRate(codecInfo, fmt.width, fmt.height);
                        if (codecMax > 0) {
                            configuredRate = Math.min(configuredRate, codecMax);
                        }
                    }
                    mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, configuredRate);
                } else {
                    FeatureOverrides currentOverrides = flags.overrides;
                    boolean adaptive;
                    if (currentOverrides != null) {
                        adaptive = currentOverrides.useFormatFrameRate;
                    } else {
                        FlagStore videoFlags = flags.player.playerConfig.videoFlags;
                        ConfigSource source = videoFlags.source;
                        if (source != null) {
                            ClientConfig clientConfig;
                            if (source.cachedConfig == null) {
                                ConfigStream updates = source.configStream;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingValueObserver observer = new FirstValueObserver();
                                try {
                                    updates.subscribeDirect(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object value = observer.awaitValue();
                                clientConfig = (ClientConfig) (value != null ? value : fallback);
                            } else {
                                clientConfig = source.cachedConfig;
                            }
                            FlagMap experimentFlags = clientConfig.experimentFlags;
                            if (experimentFlags == null) {
                                experimentFlags = FlagMap.DEFAULT_INSTANCE;
                            }
                            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45836295L);
                            if (flagValue != null && flagValue.valueCase == 1) {
                                adaptive = (Boolean) flagValue.value;
                            } else {
                                adaptive = false;
                            }
                        } else {
                            adaptive = false;
                        }
                    }
                    // When enabled, the format frame rate is used, capped; if that rate is
                    // unknown, the first pass's value stays. Otherwise the playback's frame rate,
                    // or 30, is used, capped.
                    if (adaptive) {
                        float frameRate = fmt.frameRate;
                        if (frameRate != -1 && frameRate > 0) {
                            float maxRate = playerContext.getMaxPlaybackSpeed();
                            float opRate = maxRate > 0 ? Math.min(frameRate, maxRate) : frameRate;
                            mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, opRate);
                        }
                    } else {
                        VideoPlayback playback = flags.player.playback;
                        float assumedFps;
                        if (playback == null || !((assumedFps = playback.getVideoInfo().getFrameRate()) > 0.0f)) {
                            assumedFps = 30.0f;
                        }
                        if (assumedFps > 0) {
                            float maxRate = playerContext.getMaxPlaybackSpeed();
                            float opRate = maxRate > 0 ? Math.min(assumedFps, maxRate) : assumedFps;
                            mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, opRate);
                        }
                    }
                }
            }

            // Chooses the codec's output in order: the valid real surface (releasing any
            // placeholder), then an allowed placeholder, then none. No surface sets
            // outputSurfaceMissing, so setOutputSurface will rebuild later.
            Surface codecSurface = null;
            if (outputSurface != null && outputSurface.isValid()) {
                if (placeholderSurface != null) {
                    placeholderSurface.release();
                    placeholderSurface = null;
                }
                outputSurfaceMissing = false;
                codecSurface = outputSurface;
            } else if (isPlaceholderAllowed(codecInfo)) {
                PlaceholderSurface placeholder = getPlaceholderSurface(codecInfo);
                if (placeholder != null) {
                    outputSurfaceMissing = false;
                    codecSurface = placeholder;
                } else {
                    outputSurfaceMissing = true;
                    codecSurface = null;
                }
            } else {
                outputSurfaceMissing = true;
                codecSurface = null;
            }

            MediaCrypto adapterMediaCrypto = mediaCrypto;
            MediaCodecAdapter.Configuration startInfo =
                    MediaCodecAdapter.Configuration.createForVideoDecoding(
                            codecInfo,
                            mediaFormat,
                            fmt,
                            codecSurface,
                            adapterMediaCrypto);
            // The codec is handed the crypto object, and codecName switches to the chosen
            // decoder's name only if creation returns.
            codecAdapter = codecAdapterFactory.createAdapter(startInfo);
            codecName = "MediaCodec(" + codecInfo.name + ")";

        } catch (Exception e) {
            synchronized (CodecLogger.lock) {
                Log.e("MediaCodecDecoderEngine", CodecLogger.describe("Failed to initialize MediaCodecAdapter via factory", e));
            }
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }
            if (placeholderSurface != null) {
                placeholderSurface.release();
                placeholderSurface = null;
            }
            return 1;
        }

        // A null codec from the factory is treated the same way as a thrown exception.
        if (codecAdapter == null) {
            synchronized (CodecLogger.lock) {
                Log.e("MediaCodecDecoderEngine", CodecLogger.describe("MediaCodecAdapter created by factory is null", null));
            }
            if (mediaCrypto != null) {
                mediaCrypto.release();
                mediaCrypto = null;
            }
            if (placeholderSurface != null) {
                placeholderSurface.release();
                placeholderSurface = null;
            }
            return 1;
        }

        // Only a mode other than the field's initial 1 is pushed to the new codec.
        if (scalingMode != 1) {
            codecAdapter.setVideoScalingMode(scalingMode);
        }

        return 0;
    }

    /**
     * Rebuilds the codec with the current format and outputSurface, counting an init only on
     * success. If configuration fails, no codec is left, and feeding and draining return false
     * until a later setOutputSurface or enable succeeds.
     */
    private void reinitializeCodec() {
        releaseCodec();
        if (format != null && codecAdapterFactory != null) {
            int configureResult = configureCodec(format);
            if (configureResult == 0) {
                if (counters != null) {
                    counters.decoderInitCount++;
                }
            }
        }
    }

    /**
     * Unlike release, it keeps the format, surface, DRM session, codecInfo and timer, so the codec
     * can be rebuilt from them. It resets the pass flags so a rebuilt codec starts clean, and
     * counts a release only when a codec existed.
     */
    private void releaseCodec() {
        pendingOutputIndex = -1;
        outputEnded = false;
        inputEnded = false;
        eosSignaled = false;
        if (codecAdapter != null) {
            try {
                codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                synchronized (CodecLogger.lock) {
                    Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to release MediaCodec", e));
                }
            }
            codecAdapter = null;
            if (counters != null) {
                counters.decoderReleaseCount++;
            }
        }
        if (mediaCrypto != null) {
            mediaCrypto.release();
            mediaCrypto = null;
        }
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
    }

    /**
     * Queues an empty input buffer carrying the end-of-stream flag. When no input slot is free, or
     * the codec throws IllegalStateException (which is only logged), eosSignaled stays false and
     * drainOutputBuffer retries. Other exceptions propagate to the caller.
     */
    private void signalEndOfStream() {
        if (codecAdapter == null || eosSignaled) {
            return;
        }
        try {
            int index = codecAdapter.dequeueInputBufferIndex();
            if (index >= 0) {
                codecAdapter.queueInputBuffer(
                        index, 0,
                        0,
                        0,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                eosSignaled = true;
            }
        } catch (IllegalStateException e) {
            synchronized (CodecLogger.lock) {
                Log.w("MediaCodecDecoderEngine", CodecLogger.describe("Failed to signal EOS to MediaCodec", e));
            }
        }
    }
}
