package unnamed;

/**
 * Builds a FlowStep; it starts from the shared default instance.
 */
public final class FlowStepBuilder extends MessageBuilder {
    public FlowStepBuilder() {
        super(FlowStep.DEFAULT_INSTANCE);
    }
}
