package unnamed;

/**
 * Builds an InteractionTypes; it starts from the shared default instance.
 */
public final class InteractionTypesBuilder extends MessageBuilder {
    public InteractionTypesBuilder() {
        super(InteractionTypes.DEFAULT_INSTANCE);
    }
}
