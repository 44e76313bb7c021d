package unnamed;

/**
 * Builds a CommandStep; it starts from the shared default instance.
 */
public final class CommandStepBuilder extends MessageBuilder {
    public CommandStepBuilder() {
        super(CommandStep.DEFAULT_INSTANCE);
    }
}
