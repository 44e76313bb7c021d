package unnamed;

/**
 * Builds a ImageLogEvent; it starts from the shared default instance.
 */
public final class ImageLogEventBuilder extends MessageBuilder {
    public ImageLogEventBuilder() {
        super(ImageLogEvent.DEFAULT_INSTANCE);
    }
}
