/*
 * Hears of the primary video surface of a surface host view: when it is created, changed and
 * destroyed.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceCreated();

    void onSurfaceChanged(Surface surface, int width, int height);

    void onSurfaceDestroyed();
}
