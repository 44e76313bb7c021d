/*
 * Once the activity counter is stored, sends the dispatched heartbeat.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class SendSuccessTask implements ResultConsumer {
    private final HeartbeatClient client;
    private final int type;
    private final Identity identity;
    private final VisitorIdentity visitorIdentity;
    private final HeartbeatEventBuilder builder;
    private final boolean atStart;

    public SendSuccessTask(HeartbeatClient client, int type, Identity identity, VisitorIdentity visitorIdentity, HeartbeatEventBuilder builder, boolean atStart) {
        this.client = client;
        this.type = type;
        this.identity = identity;
        this.visitorIdentity = visitorIdentity;
        this.builder = builder;
        this.atStart = atStart;
    }

    @Override
    public void accept(Object result) {
        this.client.sendEventInternal(this.type, this.identity, this.visitorIdentity, this.builder, this.atStart);
    }
}
