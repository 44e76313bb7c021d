package unnamed;

/**
 * Builds VisualElementProto messages. Callers know the builder under this name and under
 * {@link VisualElementProtoBuilder}, the class VisualElementProto's new-builder operation returns.
 */
public class VisualElementBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public VisualElementBuilder() {
        super(VisualElementProto.DEFAULT_INSTANCE);
    }
}
