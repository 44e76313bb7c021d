/*
 * Forwards each SurfaceTexture frame-available callback to the renderer's handler as a
 * FrameAvailableTask, so the frame is handled on that handler's thread rather than on the
 * callback's.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final TextureSurfaceRenderer player;
    
    public FrameAvailableListener(final TextureSurfaceRenderer player) {
        this.player = player;
    }
    
    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        this.player.renderHandler.post(new FrameAvailableTask(this.player));
    }
}
