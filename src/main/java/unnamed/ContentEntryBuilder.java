package unnamed;

/**
 * Builds ContentEntry messages: ContentEntry's new-builder operation (ordinal 4) returns this class.
 */
public final class ContentEntryBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ContentEntryBuilder() {
        super(ContentEntry.DEFAULT_INSTANCE);
    }
}
