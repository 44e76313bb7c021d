package unnamed;

/**
 * Builds a ClientActionInfo; it starts from the shared default instance.
 */
public final class ClientActionInfoBuilder extends MessageBuilder {
    public ClientActionInfoBuilder() {
        super(ClientActionInfo.DEFAULT);
    }
}
