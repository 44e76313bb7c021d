/*
 * Pairs a SurfaceTexture with a released flag that starts false.
 */
package unnamed;

import android.graphics.SurfaceTexture;

final class TextureHolder {
    public final SurfaceTexture texture;
    public boolean released;
    
    public TextureHolder(final SurfaceTexture texture) {
        this.texture = texture;
        this.released = false;
    }
}
