package unnamed;

/**
 * Builds CommandEndpoint messages: CommandEndpoint's new-builder operation (ordinal 4) returns this class.
 */
public final class CommandEndpointBuilder extends ExtendableBuilder implements MessageLiteOrBuilder {
    public CommandEndpointBuilder() {
        super(CommandEndpoint.DEFAULT_INSTANCE);
    }
}
