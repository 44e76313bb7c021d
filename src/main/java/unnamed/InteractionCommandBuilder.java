package unnamed;

/**
 * Builds a InteractionCommand; it starts from the shared default instance.
 */
public final class InteractionCommandBuilder extends MessageBuilder {
    public InteractionCommandBuilder() {
        super(InteractionCommand.DEFAULT_INSTANCE);
    }
}
