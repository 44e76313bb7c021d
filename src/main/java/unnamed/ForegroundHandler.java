/*
 * The heartbeat client's own foreground listener: a foreground change posts its background task.
 */
package unnamed;

public final class ForegroundHandler implements ForegroundListener {
    private final HeartbeatClient client;

    public ForegroundHandler(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void onAppForegrounded() {
        this.client.postBackgroundTask();
    }
}
