/*
 * The heartbeat client's own background listener: going to the background sends a heartbeat.
 */
package unnamed;

public final class BackgroundHandler implements AppBackgroundListener {
    private final HeartbeatClient client;

    public BackgroundHandler(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void sendBackgroundHeartbeat() {
        this.client.sendHeartbeat(false);
    }
}
