package unnamed;

/**
 * Builds an S3ClientInfo; it starts from the shared default instance.
 */
public final class S3ClientInfoBuilder extends MessageBuilder {
    public S3ClientInfoBuilder() {
        super(S3ClientInfo.DEFAULT_INSTANCE);
    }
}
