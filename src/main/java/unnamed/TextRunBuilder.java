package unnamed;

/**
 * Builds TextRun messages: TextRun's new-builder operation (ordinal 4) returns this class.
 */
public final class TextRunBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public TextRunBuilder() {
        super(TextRun.DEFAULT_INSTANCE);
    }
}
