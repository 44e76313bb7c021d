package unnamed;

/**
 * Tells whether the second delayed event service is used in place of the first.
 */
public final class DesV2MigrationHelper {
    private final Boolean enableDesV2ByDefault;

    public DesV2MigrationHelper(Boolean enableDesV2ByDefault) {
        this.enableDesV2ByDefault = enableDesV2ByDefault;
    }

    public boolean isEnabled() {
        return enableDesV2ByDefault != null && enableDesV2ByDefault;
    }
}
