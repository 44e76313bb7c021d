package unnamed;

/**
 * Builds a FlowInfo; it starts from the shared default instance.
 */
public final class FlowInfoBuilder extends MessageBuilder {
    public FlowInfoBuilder() {
        super(FlowInfo.DEFAULT_INSTANCE);
    }
}
