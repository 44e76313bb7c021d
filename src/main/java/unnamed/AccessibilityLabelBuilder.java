package unnamed;

/**
 * Builds AccessibilityLabel messages: AccessibilityLabel's new-builder operation (ordinal 4) returns this class.
 */
public final class AccessibilityLabelBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public AccessibilityLabelBuilder() {
        super(AccessibilityLabel.DEFAULT_INSTANCE);
    }
}
