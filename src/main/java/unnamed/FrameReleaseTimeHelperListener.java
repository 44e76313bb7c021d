/*
 * What a PlaybackTimer asks about the timing of one decoded frame: whether it is so late that it
 * is dropped rather than rendered. A frame is late once its release time is more than 30 ms
 * past; the stream's last frame is never dropped, so the end of a stream is always shown.
 */
package unnamed;

public final class FrameReleaseTimeHelperListener {
    /** How far past its time a frame may be and still be rendered, in microseconds. */
    public static final long LATE_THRESHOLD_US = 30_000L;

    public boolean shouldDropFrame(long earlyUs, boolean isLastFrame) {
        return earlyUs < -LATE_THRESHOLD_US && !isLastFrame;
    }
}
