/*
 * The MediaCodec video renderer that the dav1d video renderer builds on (its MediaCodec path), as
 * media3's MediaCodecVideoRenderer built from a Builder. It keeps, for the subclass, the stream and
 * splice positions its render code reads: the start position and offset of the last stream change
 * (streamPositionUs, streamStartUs), the output stream offset media3 recorded for it
 * (formatHolder, TIME_UNSET until a stream is set and again once disabled) and the stream changes
 * that the output has not reached yet (formatQueue). The splice times (streamBaseUs,
 * pendingSwitchUs, pendingSwitchDurUs, spliceTimeUs, renderedTimeUs) are 0 until the splice code
 * sets them, and streamOffsetUs
 * until the subclass sets it. media3 1.5.1 takes its clock from the player, so the builder's clock is only kept.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayDeque;

public abstract class BaseVideoRenderer extends MediaCodecVideoRenderer {
    /** The output stream offset media3 recorded for the renderer's streams. */
    public static final class OutputStreamRecord {
        public long lastStreamOffsetUs = C.TIME_UNSET;
    }

    /** What a video renderer is built from; unset values keep media3's defaults. */
    public static final class Builder {
        public final Context context;
        /** Lists the decoders for a format; null: media3's default selector. */
        public CodecSelector codecSelector;
        public Clock2 clock;
        public long joiningTimeoutMs;
        public long maxJoiningTimeMs;
        public Handler eventHandler;
        public VideoRendererEventListener eventListener;
        public int maxDroppedFrames;
        /** The lowest operating rate assumed for a codec (media3's default is 30 fps). */
        public float frameRate = 30.0F;
        public SurfaceCallback surfaceCallback;
        /** The delay set by the renderer's flag; 0: none. */
        public long delayUs;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Clock2 clock;
    public final long maxJoiningTimeMs;
    public final long delayUs;
    public SurfaceCallback surfaceCallback;
    public PlaybackHost playbackHost;
    public ClockSupplier clockSupplier;
    /** Cuts non-reference AV1 frames from samples decoded only to reach a position; null: none. */
    public FrameDependencyTracker dependencyTracker;
    public final OutputStreamRecord formatHolder = new OutputStreamRecord();
    /** The offsets of the stream changes the output has not reached yet, oldest first. */
    public final ArrayDeque<Long> formatQueue = new ArrayDeque<>();
    public Format pendingFormat;
    public long streamPositionUs = C.TIME_UNSET;
    public long streamStartUs = C.TIME_UNSET;
    public long streamOffsetUs;
    public long streamBaseUs;
    public long pendingSwitchUs;
    public long pendingSwitchDurUs;
    public long spliceTimeUs;
    public long renderedTimeUs;

    protected BaseVideoRenderer(Builder builder) {
        super(builder.context, MediaCodecAdapter.Factory.getDefault(builder.context), selector(builder.codecSelector),
                builder.joiningTimeoutMs, false, builder.eventHandler, builder.eventListener,
                builder.maxDroppedFrames, builder.frameRate);
        this.clock = builder.clock;
        this.maxJoiningTimeMs = builder.maxJoiningTimeMs;
        this.delayUs = builder.delayUs;
        this.surfaceCallback = builder.surfaceCallback;
    }

    /**
     * Records the stream's start position and offset, then media3's output offset and whether the
     * change waits for the output. Declares no exception, as the renderer's own code calls it;
     * media3's is thrown on unchanged.
     */
    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        try {
            super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
        } catch (ExoPlaybackException e) {
            throw BaseVideoRenderer.<RuntimeException>sneakyThrow(e);
        }
        this.streamPositionUs = startPositionUs;
        this.streamStartUs = offsetUs;
        this.formatHolder.lastStreamOffsetUs = getOutputStreamOffsetUs();
        if (this.formatHolder.lastStreamOffsetUs != offsetUs) {
            this.formatQueue.add(offsetUs);
        }
    }

    @Override
    protected void onProcessedStreamChange() {
        super.onProcessedStreamChange();
        this.formatQueue.poll();
        this.formatHolder.lastStreamOffsetUs = getOutputStreamOffsetUs();
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        super.onPositionReset(positionUs, joining, sampleStreamIsResetToKeyFrame);
        this.formatQueue.clear();
        this.formatHolder.lastStreamOffsetUs = getOutputStreamOffsetUs();
    }

    @Override
    protected void onDisabled() {
        super.onDisabled();
        this.formatQueue.clear();
        this.formatHolder.lastStreamOffsetUs = C.TIME_UNSET;
    }

    /**
     * The codec's operating rate for a playback speed and the stream's formats: media3's
     * getCodecOperatingRateV23, under the name the renderers override it by.
     */
    protected float computeLimit(float speed, Format format, Format[] formats) {
        return super.getCodecOperatingRateV23(speed, format, formats);
    }

    @Override
    protected final float getCodecOperatingRateV23(float speed, Format format, Format[] formats) {
        return computeLimit(speed, format, formats);
    }

    /** Whether the renderer has ended: media3's isEnded, under the name the renderers override it by. */
    public boolean isComplete() {
        return super.isEnded();
    }

    @Override
    public final boolean isEnded() {
        return isComplete();
    }

    private static MediaCodecSelector selector(CodecSelector codecSelector) {
        return codecSelector != null ? codecSelector::getDecoderInfos : MediaCodecSelector.DEFAULT;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
