package unnamed;

/**
 * Builder whose initial state is the shared DialogProto default instance.
 */
public final class DialogProtoBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public DialogProtoBuilder() {
        super(DialogProto.DEFAULT_INSTANCE);
    }
}
