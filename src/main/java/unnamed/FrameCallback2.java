/*
 * The frame sink a GL output hands out through getVideoSink: told of each video frame the player
 * is about to render, with its presentation time in microseconds, its release time in
 * nanoseconds (the timestamp the frame carries into the output surface), its format and the
 * codec's output MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public interface FrameCallback2 extends FrameListener {
    void onFrameRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat);
}
