/*
 * Where PlaybackTimer.decideFrame puts the release time, in System.nanoTime nanoseconds, that it
 * chose for a frame to be rendered (the time handed to the codec with the buffer).
 */
package unnamed;

public final class FrameHolder {
    public long timestampNs = -9223372036854775807L;
}
