/*
 * The posted form of DualSurfaceHostView.releaseAll, which pause runs when the views stay attached
 * so that the same surfaces can be created again on resume.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {
    public final DualSurfaceHostView host;

    public ResumeRunnable(DualSurfaceHostView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.releaseAll();
    }
}
