/*
 * After an identity change has been stored, sends a start (type 3) heartbeat for the new identity.
 */
package unnamed;

public final class IdentitySuccessCallback implements ResultConsumer {
    private final HeartbeatClient client;

    public IdentitySuccessCallback(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void accept(Object result) {
        this.client.dispatchEvent(3, this.client.identity, this.client.visitorData, false);
    }
}
