/*
 * A mini app bridge's hide callback (installed in MiniAppLifecycleCallbacks by onStart): a hidden
 * mini app loses focus, so the bridge writes has-focus false.
 */
package unnamed;

public final class HideCallbackImpl implements Runnable {
    public final MiniAppWebBridge bridge;

    public HideCallbackImpl(MiniAppWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        this.bridge.writeHasFocus(false);
    }
}
