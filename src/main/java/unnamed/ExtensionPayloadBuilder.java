package unnamed;

/**
 * The builder of ExtensionPayload (its NEW_BUILDER answer).
 */
public final class ExtensionPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtensionPayloadBuilder() {
        super(ExtensionPayload.DEFAULT_INSTANCE);
    }
}
