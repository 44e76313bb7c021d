/*
 * The posted form of DualSurfaceHostView.setup: rebuilds the host's surfaces on the main thread
 * from the holders captured when setup was called.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SetupRunnable implements Runnable {
    public final DualSurfaceHostView host;
    public final SurfaceHolder first;
    public final SurfaceHolder second;

    public SetupRunnable(DualSurfaceHostView host, SurfaceHolder first, SurfaceHolder second) {
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        host.resetSurfaces(first, second);
    }
}
