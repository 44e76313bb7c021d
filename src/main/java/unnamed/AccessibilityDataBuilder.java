package unnamed;

/**
 * Builds AccessibilityData messages: AccessibilityData's new-builder operation (ordinal 4) returns this class.
 */
public final class AccessibilityDataBuilder extends bcqb implements bcrn {
    public AccessibilityDataBuilder() {
        super(AccessibilityData.DEFAULT_INSTANCE);
    }
}
