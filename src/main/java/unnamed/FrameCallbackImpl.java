/*
 * Records each rendered frame in the image-reader renderer's timestamp map: the release time,
 * which the frame's Image carries as its timestamp, maps to the presentation time that
 * renderNextFrame looks up.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class FrameCallbackImpl implements FrameCallback2 {
    public final ImageReaderMediaGlRenderer renderer;

    public FrameCallbackImpl(ImageReaderMediaGlRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        this.renderer.timestampMap.add(releaseTime, presentationTime);
    }
}
