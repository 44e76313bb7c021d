package unnamed;

/**
 * Builds a FocusMessage; it starts from the shared default instance.
 */
public final class FocusMessageBuilder extends MessageBuilder {
    public FocusMessageBuilder() {
        super(FocusMessage.DEFAULT_INSTANCE);
    }
}
