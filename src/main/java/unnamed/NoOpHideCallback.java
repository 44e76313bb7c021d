/*
 * The hide callback installed while no mini app bridge has its own in MiniAppLifecycleCallbacks:
 * it does nothing.
 */
package unnamed;

public final class NoOpHideCallback implements Runnable {
    @Override
    public void run() {
    }
}
