package unnamed;

/**
 * Builder whose initial state is the shared RecognitionConfig default instance.
 */
public final class RecognitionConfigBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public RecognitionConfigBuilder() {
        super(RecognitionConfig.a);
    }
}
