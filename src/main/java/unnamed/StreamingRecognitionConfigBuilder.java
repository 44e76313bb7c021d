package unnamed;

/**
 * Builder whose initial state is the shared StreamingRecognitionConfig default instance.
 */
public final class StreamingRecognitionConfigBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StreamingRecognitionConfigBuilder() {
        super(StreamingRecognitionConfig.a);
    }
}
