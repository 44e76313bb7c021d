package unnamed;

/**
 * Builds an S3SessionInfo; it starts from the shared default instance.
 */
public final class S3SessionInfoBuilder extends MessageBuilder {
    public S3SessionInfoBuilder() {
        super(S3SessionInfo.DEFAULT_INSTANCE);
    }
}
