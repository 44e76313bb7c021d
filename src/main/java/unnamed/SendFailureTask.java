/*
 * When the activity counter could not be stored: logs the failure and sends the dispatched
 * heartbeat all the same.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.function.Consumer;

public final class SendFailureTask implements Consumer {
    private final HeartbeatClient client;
    private final int type;
    private final Identity identity;
    private final VisitorIdentity visitorIdentity;
    private final HeartbeatEventBuilder builder;
    private final boolean atStart;

    public SendFailureTask(HeartbeatClient client, int type, Identity identity, VisitorIdentity visitorIdentity, HeartbeatEventBuilder builder, boolean atStart) {
        this.client = client;
        this.type = type;
        this.identity = identity;
        this.visitorIdentity = visitorIdentity;
        this.builder = builder;
        this.atStart = atStart;
    }

    @Override
    public void accept(Object error) {
        this.client.logError("Failed to store the heartbeat counter.", (Throwable) error);
        this.client.sendEventInternal(this.type, this.identity, this.visitorIdentity, this.builder, this.atStart);
    }
}
