/*
 * Logs a failure of the heartbeat counter's future through the client.
 */
package unnamed;

import java.util.function.Consumer;

public final class IdentityFailureCallback implements Consumer {
    private final HeartbeatClient client;

    public IdentityFailureCallback(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void accept(Object error) {
        this.client.logError("Failed to store the heartbeat counter on an identity change.", (Throwable) error);
    }
}
