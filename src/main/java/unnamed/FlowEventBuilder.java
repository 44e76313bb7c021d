package unnamed;

/**
 * Builds a FlowEvent; it starts from the shared default instance.
 */
public final class FlowEventBuilder extends MessageBuilder {
    public FlowEventBuilder() {
        super(FlowEvent.DEFAULT_INSTANCE);
    }
}
