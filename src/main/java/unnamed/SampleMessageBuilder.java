package unnamed;

/**
 * Builder whose initial state is the shared SampleMessage default instance.
 */
public final class SampleMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public SampleMessageBuilder() {
        super(SampleMessage.DEFAULT_INSTANCE);
    }
}
