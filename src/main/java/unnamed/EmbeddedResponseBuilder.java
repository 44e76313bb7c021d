package unnamed;

/**
 * Builds a EmbeddedResponse; it starts from the shared default instance.
 */
public final class EmbeddedResponseBuilder extends MessageBuilder {
    public EmbeddedResponseBuilder() {
        super(EmbeddedResponse.DEFAULT_INSTANCE);
    }
}
