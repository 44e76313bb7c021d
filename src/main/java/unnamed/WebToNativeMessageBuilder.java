package unnamed;

/**
 * Builds a WebToNativeMessage; it starts from the shared default instance.
 */
public final class WebToNativeMessageBuilder extends MessageBuilder {
    public WebToNativeMessageBuilder() {
        super(WebToNativeMessage.DEFAULT_INSTANCE);
    }
}
