package unnamed;

/**
 * Builds an S3Response; it starts from the shared default instance.
 */
public final class S3ResponseBuilder extends MessageBuilder {
    public S3ResponseBuilder() {
        super(S3Response.DEFAULT_INSTANCE);
    }
}
