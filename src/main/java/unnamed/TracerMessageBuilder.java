package unnamed;

/**
 * Builder whose initial state is the shared TracerMessage default instance.
 */
public final class TracerMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public TracerMessageBuilder() {
        super(TracerMessage.DEFAULT_INSTANCE);
    }
}
