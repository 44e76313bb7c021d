package unnamed;

/**
 * Builder whose initial state is the shared HeartbeatEvent default instance.
 */
public final class HeartbeatEventBuilder extends MessageBuilder {
    public HeartbeatEventBuilder() {
        super(HeartbeatEvent.DEFAULT);
    }
}
