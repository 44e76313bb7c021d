package unnamed;

/**
 * Builder whose initial state is the shared StreamingRecognizeRequest default instance.
 */
public final class StreamingRecognizeRequestBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StreamingRecognizeRequestBuilder() {
        super(StreamingRecognizeRequest.DEFAULT);
    }
}
