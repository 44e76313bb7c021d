/*
 * A mini app bridge's resume callback (installed in MiniAppLifecycleCallbacks by onStart): a
 * resumed mini app has focus again, so the bridge writes has-focus true.
 */
package unnamed;

public final class ResumeCallbackImpl implements Runnable {
    public final MiniAppWebBridge bridge;

    public ResumeCallbackImpl(MiniAppWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        this.bridge.writeHasFocus(true);
    }
}
