package unnamed;

/**
 * Builds a VisibilityEvent; it starts from the shared default instance.
 */
public final class VisibilityEventBuilder extends MessageBuilder {
    public VisibilityEventBuilder() {
        super(VisibilityEvent.DEFAULT_INSTANCE);
    }
}
