/*
 * Logs a failure of the heartbeat counter's future through the client.
 */
package unnamed;

import java.util.function.Consumer;

public final class FailureCallback implements Consumer {
    private final HeartbeatClient client;

    public FailureCallback(HeartbeatClient client) {
        this.client = client;
    }

    @Override
    public void accept(Object error) {
        this.client.logError("Failed to seed the heartbeat counter.", (Throwable) error);
    }
}
