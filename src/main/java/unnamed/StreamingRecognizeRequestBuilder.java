package unnamed;

/**
 * Builder whose initial state is the shared StreamingRecognizeRequest default instance.
 */
public final class StreamingRecognizeRequestBuilder extends bcqb implements bcrn {
    public StreamingRecognizeRequestBuilder() {
        super(StreamingRecognizeRequest.DEFAULT);
    }
}
