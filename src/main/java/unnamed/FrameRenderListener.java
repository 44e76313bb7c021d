/*
 * Records each rendered frame in the renderer's timestamp map, passing the release time first and
 * the presentation time second.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class FrameRenderListener implements FrameCallback2 {
    public final TextureSurfaceRenderer player;
    
    public FrameRenderListener(final TextureSurfaceRenderer player) {
        this.player = player;
    }
    
    @Override
    public final void onFrameRendered(final long presentationTime, final long releaseTime, final Format format, final MediaFormat mediaFormat) {
        this.player.timestampMap.add(releaseTime, presentationTime);
    }
}
