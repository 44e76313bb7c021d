package unnamed;

/**
 * Builds Attachment messages: Attachment's new-builder operation (ordinal 4) returns this class;
 * Settings's returns it too, made on the Settings default instance.
 */
public final class SettingsBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SettingsBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }

    public SettingsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
