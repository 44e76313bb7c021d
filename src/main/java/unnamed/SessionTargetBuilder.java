/*
 * Builds a SessionTarget: setMask has one bit for each of the four booleans that was set (enabled 1,
 * primaryEnabled 2, fallbackEnabled 4, secondaryEnabled 8); build() refuses a target whose feature
 * type or any of the four is unset.
 */
package unnamed;

public final class SessionTargetBuilder {
    public boolean enabled;
    public boolean primaryEnabled;
    public boolean fallbackEnabled;
    public boolean secondaryEnabled;
    public byte setMask;
    public HandoffFeatureType featureType;

    public SessionTarget build() {
        if (setMask != 15 || featureType == null) {
            throw new IllegalStateException("Missing required properties of SessionTarget");
        }
        return new SessionTarget(featureType, enabled, primaryEnabled, fallbackEnabled, secondaryEnabled);
    }
}
