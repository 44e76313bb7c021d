/*
 * A SurfaceListener of a host view with two render targets: it also hears which primary surface
 * went away, when a secondary surface (a second SurfaceView or a TextureView's surface) becomes
 * available with its generation, when it is destroyed, and just before it is released.
 */
package unnamed;

import android.view.Surface;

public interface DualSurfaceListener extends SurfaceListener {
    void onPrimarySurfaceDestroyed(Surface surface);

    void onSecondarySurfaceAvailable(Surface surface, long generation);

    /** The destroyed secondary surface, or null when a texture target was released. */
    void onSecondarySurfaceDestroyed(Surface surface);

    void onBeforeSecondaryRelease();
}
