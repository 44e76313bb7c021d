/*
 * The SurfaceTexture a TextureSurfaceRenderer draws from, and whether it is attached to the
 * renderer's GL context: released is set when renderFrame attaches it to the external texture and
 * cleared when releaseGl detaches it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

final class SurfaceTextureHolder {
    public final SurfaceTexture texture;
    public boolean released;

    SurfaceTextureHolder(SurfaceTexture texture) {
        this.texture = texture;
    }
}
