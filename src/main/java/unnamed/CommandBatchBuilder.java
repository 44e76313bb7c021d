package unnamed;

/**
 * Builds a CommandBatch; it starts from the shared default instance.
 */
public final class CommandBatchBuilder extends MessageBuilder {
    public CommandBatchBuilder() {
        super(CommandBatch.DEFAULT_INSTANCE);
    }
}
