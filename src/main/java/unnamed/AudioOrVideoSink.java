/*
 * A decoder engine behind a switching video renderer: it is enabled for a format and a surface,
 * takes input samples, renders its output to the surface and reports where the stream stands.
 * Dav1dDecoderEngine implements it; the members are named as that engine names them.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.drm.DrmSession;

public interface AudioOrVideoSink {
    /** 0 when enabled, another code when the engine could not be (see the implementation). */
    int enable(Format format, Surface surface, DrmSession drmSession, DecoderCounters decoderCounters);

    Format getFormat();

    String getName();

    void onEnabled(DrmSession drmSession);

    void setTunnelingMode(int mode);

    void flush();

    void release();

    boolean isReady();

    void setPlaybackSpeed(float speed);

    void setOutputStartTime(long outputStartTimeUs);

    void setOutputSurface(Surface surface);

    void replaceStreams(Format[] formats);

    void onPositionReset(long positionUs);

    void signalEndOfInputStream();

    /** True when the sample was taken; false when the caller should offer it again later. */
    boolean queueInputBuffer(DecoderInputBuffer buffer);

    boolean hasOutputBuffer();

    /** True when a frame was rendered or dropped. */
    boolean renderOutput(long positionUs, long outPositionUs);

    boolean isEnded();

    boolean isEndOfInputReached();

    boolean hasRenderedFirstFrame();

    /** True when the engine goes on with the new format. */
    boolean updateFormat(Format format);

    /*
     * The same members under the names UnifiedSwitchingVideoRenderer calls them by (a third naming
     * of this interface: each of its 21 calls matches one of the 21 members above).
     */
    default int initialize(Format format, Surface surface, DrmSession drmSession, DecoderCounters decoderCounters) {
        return enable(format, surface, drmSession, decoderCounters);
    }

    default void setDrmSession(DrmSession drmSession) {
        onEnabled(drmSession);
    }

    /** The video scaling mode; an engine that renders without a codec ignores it. */
    default void setScalingMode(int scalingMode) {
        setTunnelingMode(scalingMode);
    }

    default void setStreamFormats(Format[] formats) {
        replaceStreams(formats);
    }

    default void setStreamOffsetUs(long streamOffsetUs) {
        setOutputStartTime(streamOffsetUs);
    }

    /** Both engines take the time and keep nothing of it (onPositionReset has an empty body). */
    default void setRenderStartTimeUs(long renderStartTimeUs) {
        onPositionReset(renderStartTimeUs);
    }

    /** The decoder becomes the draining one: its input ends, its output goes on to the end. */
    default void beginDrain() {
        signalEndOfInputStream();
    }

    default boolean queueInput(DecoderInputBuffer buffer) {
        return queueInputBuffer(buffer);
    }

    default boolean drainOutput(long positionUs, long elapsedRealtimeUs) {
        return renderOutput(positionUs, elapsedRealtimeUs);
    }

    /** True when an output buffer is ready to render (dequeued ahead, before its time). */
    default boolean advanceEarlyStart() {
        return isReady();
    }

    /** A draining decoder whose end of input is reached lets a new decoder start beside it. */
    default boolean allowsOverlap() {
        return isEndOfInputReached();
    }

    default boolean canReuse(Format format) {
        return updateFormat(format);
    }
}
