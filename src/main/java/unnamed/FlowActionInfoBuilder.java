package unnamed;

/**
 * Builds a FlowActionInfo; it starts from the shared default instance.
 */
public final class FlowActionInfoBuilder extends MessageBuilder {
    public FlowActionInfoBuilder() {
        super(FlowActionInfo.DEFAULT_INSTANCE);
    }
}
