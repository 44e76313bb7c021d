package unnamed;

/**
 * Builds an S3Request; it starts from the shared default instance. extensions() gives the request
 * being built, made this builder's own, whose setField puts an extension's value in place.
 */
public final class S3RequestBuilder extends MessageBuilder {
    public S3RequestBuilder() {
        super(S3Request.DEFAULT_INSTANCE);
    }

    public final S3Request extensions() {
        ensureMutable();
        return (S3Request) instance();
    }
}
