package unnamed;

/**
 * What a failed network request is annotated with: its tag, how often it was retried, the network
 * health annotations of its config, whether it carried extra info, and the server's error details
 * when the server answered with an error. builder() makes one.
 */
public final class NetworkRequestAnnotation {
    public final String requestTag;
    public final int retryCount;
    public final ReadOnlyList networkHealthAnnotations;
    public final boolean hasExtraInfo;
    public final ErrorDetails errorDetails;

    NetworkRequestAnnotation(String requestTag, int retryCount, ReadOnlyList networkHealthAnnotations,
            boolean hasExtraInfo, ErrorDetails errorDetails) {
        this.requestTag = requestTag;
        this.retryCount = retryCount;
        this.networkHealthAnnotations = networkHealthAnnotations;
        this.hasExtraInfo = hasExtraInfo;
        this.errorDetails = errorDetails;
    }

    public static NetworkRequestAnnotationBuilder builder() {
        return new NetworkRequestAnnotationBuilderImpl();
    }
}
