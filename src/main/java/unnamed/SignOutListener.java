/*
 * On a sign-out the heartbeat client refreshes its identity (when it sends one).
 */
package unnamed;

public final class SignOutListener implements EventCallback {
    private final HeartbeatClient client;

    public SignOutListener(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void onEvent(Object event) {
        if (this.client.identityEnabled) {
            this.client.refreshIdentity();
        }
    }
}
