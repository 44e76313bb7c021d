/*
 * The fixed-rate heartbeat: each run dispatches a periodic (type 2) heartbeat with the client's
 * identity and visitor data.
 */
package unnamed;

public final class HeartbeatRunnable implements Runnable {
    private final HeartbeatClient client;

    public HeartbeatRunnable(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.dispatchEvent(2, this.client.identity, this.client.visitorData, false);
    }
}
