package unnamed;

/**
 * Builder whose initial state is the shared ClientHeartbeat default instance.
 */
public final class ClientHeartbeatBuilder extends MessageBuilder {
    public ClientHeartbeatBuilder() {
        super(ClientHeartbeat.DEFAULT);
    }
}
