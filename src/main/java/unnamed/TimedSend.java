/*
 * The timed send of a heartbeat (flag 73350): a ClientHeartbeat carrying the send's request id
 * and type, logged through the client's config sender (its configProvider, an ErrorLogger) with
 * the time the send was made and the client's identity and visitor data.
 */
package unnamed;

import java.util.Optional;

public final class TimedSend implements Runnable {
    private final HeartbeatClient client;
    private final long sentAt;
    private final String requestId;
    private final int type;

    public TimedSend(HeartbeatClient client, long sentAt, String requestId, int type) {
        this.client = client;
        this.sentAt = sentAt;
        this.requestId = requestId;
        this.type = type;
    }

    @Override
    public void run() {
        ClientHeartbeatBuilder builder = (ClientHeartbeatBuilder) ClientHeartbeat.DEFAULT.newBuilderForType();
        builder.ensureMutable();
        ClientHeartbeat heartbeat = (ClientHeartbeat) builder.instance();
        heartbeat.bitField |= 4 | 8;
        heartbeat.requestId = this.requestId;
        heartbeat.heartbeatType = this.type - 1;
        ImageLogEventBuilder eventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT.newBuilderForType();
        eventBuilder.ensureMutable();
        ImageLogEvent event = (ImageLogEvent) eventBuilder.instance();
        event.payload = builder.build();
        event.payloadCase = 284;
        EventOptionsBuilder options = new EventOptionsBuilder();
        options.timestampMs = this.sentAt;
        options.identity = Optional.ofNullable(this.client.identity);
        options.visitorData = Optional.ofNullable(this.client.visitorData);
        ((ErrorLogger) this.client.configProvider.get()).logWithOptions((ImageLogEvent) eventBuilder.build(), options.build());
    }
}
