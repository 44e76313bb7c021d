/*
 * On a sign-in the heartbeat client refreshes its identity (when it sends one).
 */
package unnamed;

public final class SignInListener implements EventCallback {
    private final HeartbeatClient client;

    public SignInListener(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void onEvent(Object event) {
        if (this.client.identityEnabled) {
            this.client.refreshIdentity();
        }
    }
}
