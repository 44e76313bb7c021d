package unnamed;

/**
 * Builds a PanelRequestMessage; it starts from the shared default instance.
 */
public final class PanelRequestBuilder extends MessageBuilder {
    public PanelRequestBuilder() {
        super(PanelRequestMessage.DEFAULT_INSTANCE);
    }
}
