package unnamed;

/**
 * Builder whose initial state is the shared KeyProto default instance.
 */
public final class KeyProtoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public KeyProtoBuilder() {
        super(KeyProto.DEFAULT_INSTANCE);
    }
}
