package unnamed;

/**
 * Builds a EmbeddedResponseGroup; it starts from the shared default instance.
 */
public final class EmbeddedResponseGroupBuilder extends MessageBuilder {
    public EmbeddedResponseGroupBuilder() {
        super(EmbeddedResponseGroup.DEFAULT_INSTANCE);
    }
}
