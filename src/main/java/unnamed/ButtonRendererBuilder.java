package unnamed;

/**
 * Builds ButtonRenderer messages: ButtonRenderer's new-builder operation (ordinal 4) returns this class.
 */
public final class ButtonRendererBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ButtonRendererBuilder() {
        super(ButtonRenderer.DEFAULT_INSTANCE);
    }
}
