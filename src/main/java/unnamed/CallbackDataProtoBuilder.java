package unnamed;

/**
 * Builds a CallbackDataProto; it starts from the shared default instance.
 */
public final class CallbackDataProtoBuilder extends MessageBuilder {
    public CallbackDataProtoBuilder() {
        super(CallbackDataProto.DEFAULT_INSTANCE);
    }
}
