package unnamed;

/**
 * Builds a DelayedEventState; it starts from the shared default instance.
 */
public final class DelayedEventStateBuilder extends MessageBuilder {
    public DelayedEventStateBuilder() {
        super(DelayedEventState.DEFAULT_INSTANCE);
    }
}
