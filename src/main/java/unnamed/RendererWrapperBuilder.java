package unnamed;

/**
 * Builds RendererWrapper messages: RendererWrapper's new-builder operation (ordinal 4) returns this
 * class.
 */
public final class RendererWrapperBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public RendererWrapperBuilder() {
        super(RendererWrapper.DEFAULT_INSTANCE);
    }
}
