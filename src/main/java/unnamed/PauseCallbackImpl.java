/*
 * A mini app bridge's pause callback (installed in MiniAppLifecycleCallbacks by onStart): a
 * paused mini app loses focus, so the bridge writes has-focus false.
 */
package unnamed;

public final class PauseCallbackImpl implements Runnable {
    public final MiniAppWebBridge bridge;

    public PauseCallbackImpl(MiniAppWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        this.bridge.writeHasFocus(false);
    }
}
