/*
 * Runnable wrapper that, when run, calls release(true) on the session given at construction.
 */
package unnamed;

public final class ReleaseTask2 implements Runnable {
    public final DrmKeyEvent session;

    public ReleaseTask2(DrmKeyEvent session) {
        this.session = session;
    }

    @Override
    public final void run() {
        this.session.release(true);
    }
}
