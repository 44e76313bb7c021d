package unnamed;

/**
 * Builds a VisibilitySettings; it starts from the shared default instance.
 */
public final class VisibilitySettingsBuilder extends MessageBuilder {
    public VisibilitySettingsBuilder() {
        super(VisibilitySettings.DEFAULT_INSTANCE);
    }
}
