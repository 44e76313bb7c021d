/*
 * The loading progress task that MiniAppWebBridge.onStart schedules a second after it reports
 * 0.1: a page that has reported no progress of its own by then (its report cancels this task) is
 * reported as loaded (1.0).
 */
package unnamed;

public final class PendingUpdateTask implements Runnable {
    public final MiniAppWebBridge bridge;

    public PendingUpdateTask(MiniAppWebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        this.bridge.updateLoadingProgress(1.0f);
    }
}
