package unnamed;

/**
 * Builds a ImageLogRecord; it starts from the shared default instance.
 */
public final class ImageLogRecordBuilder extends MessageBuilder {
    public ImageLogRecordBuilder() {
        super(ImageLogRecord.DEFAULT_INSTANCE);
    }
}
