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
}
