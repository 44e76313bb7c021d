package unnamed;

/**
 * Builds a VideoDetails; it starts from the shared default instance.
 */
public final class VideoDetailsBuilder extends MessageBuilder {
    public VideoDetailsBuilder() {
        super(VideoDetails.DEFAULT_INSTANCE);
    }
}
