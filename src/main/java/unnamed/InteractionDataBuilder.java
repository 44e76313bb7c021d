package unnamed;

/**
 * Builds an InteractionData; it starts from the shared default instance.
 */
public final class InteractionDataBuilder extends MessageBuilder {
    public InteractionDataBuilder() {
        super(InteractionData.DEFAULT_INSTANCE);
    }
}
