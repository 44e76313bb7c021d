/*
 * Sends a start (type 3) heartbeat, puts the client in the running state (2) and starts the
 * fixed-rate heartbeat; atStart says the send comes from the app's start, whose time then
 * stands for the heartbeat's.
 */
package unnamed;

public final class HeartbeatSendTask implements Runnable {
    private final HeartbeatClient client;
    private final boolean atStart;

    public HeartbeatSendTask(HeartbeatClient client, boolean atStart) {
        this.client = client;
        this.atStart = atStart;
    }

    @Override
    public void run() {
        this.client.state = 2;
        this.client.dispatchEvent(3, this.client.identity, this.client.visitorData, this.atStart);
        this.client.startHeartbeat(this.atStart);
    }
}
