package unnamed;

/**
 * Builds AccessibilityData messages: AccessibilityData's new-builder operation (ordinal 4) returns this class.
 */
public final class AccessibilityDataBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public AccessibilityDataBuilder() {
        super(AccessibilityData.DEFAULT_INSTANCE);
    }
}
