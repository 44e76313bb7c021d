package unnamed;

/**
 * The NetworkRequestAnnotationBuilder callers fill field by field; setFlags marks the ones set
 * (bit 22 the retry count, bit 20 hasExtraInfo).
 */
public final class NetworkRequestAnnotationBuilderImpl extends NetworkRequestAnnotationBuilder {
    public String requestTag;
    public int retryCount;
    public int setFlags;
    public ReadOnlyList networkHealthAnnotations;
    public boolean hasExtraInfo;
    public ErrorDetails errorDetails;

    @Override
    public NetworkRequestAnnotation build() {
        if (this.networkHealthAnnotations == null) {
            throw new IllegalStateException("Missing required properties: networkHealthAnnotations");
        }
        return new NetworkRequestAnnotation(this.requestTag, this.retryCount, this.networkHealthAnnotations,
                this.hasExtraInfo, this.errorDetails);
    }
}
