package unnamed;

/**
 * Builds a ClientTiming; it starts from the shared default instance.
 */
public final class ClientTimingBuilder extends MessageBuilder {
    public ClientTimingBuilder() {
        super(ClientTiming.DEFAULT);
    }
}
