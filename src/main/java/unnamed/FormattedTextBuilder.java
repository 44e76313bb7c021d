package unnamed;

/**
 * Builds FormattedText messages: FormattedText's new-builder operation (ordinal 4) returns this
 * class.
 */
public final class FormattedTextBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public FormattedTextBuilder() {
        super(FormattedText.DEFAULT_INSTANCE);
    }
}
