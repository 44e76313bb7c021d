/*
 * The posted form of the first step of DualSurfaceHostView.pause: releases the secondary target
 * on the main thread.
 */
package unnamed;

public final class PauseRunnable implements Runnable {
    public final DualSurfaceHostView host;

    public PauseRunnable(DualSurfaceHostView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.releaseSurfaces();
    }
}
