/*
 * The SurfaceTexture listener of a DualSurfaceHostView's TextureView, the secondary target on the
 * texture path: a new texture gets a Surface and is reported available with the next generation,
 * a destroyed one is reported destroyed (with a null surface, as releaseTexture does) and its
 * Surface released.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final DualSurfaceHostView host;

    public TextureSurfaceListener(DualSurfaceHostView host) {
        this.host = host;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        DualSurfaceHostView host = this.host;
        Surface stale = host.textureSurface;
        if (stale != null) {
            stale.release();
        }
        Surface surface = new Surface(surfaceTexture);
        host.textureSurface = surface;
        long generation = host.secondaryCallbacks.incrementAndGet();
        host.secondaryReady = true;
        SurfaceListener listener = host.listener;
        if (listener instanceof DualSurfaceListener) {
            ((DualSurfaceListener) listener).onSecondarySurfaceAvailable(surface, generation);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        DualSurfaceHostView host = this.host;
        host.secondaryReady = false;
        host.secondaryCallbacks.incrementAndGet();
        SurfaceListener listener = host.listener;
        if (listener instanceof DualSurfaceListener) {
            ((DualSurfaceListener) listener).onSecondarySurfaceDestroyed(null);
        }
        Surface surface = host.textureSurface;
        if (surface != null) {
            surface.release();
            host.textureSurface = null;
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
