/*
 * The handoff state of one living-room feature (CastSessionState's autoconnect, always-autoconnect
 * and comments options): whether the feature is on, and whether its primary, fallback and
 * secondary ways are. It is keyed by its feature type; a state is completed when its feature is
 * on (the collector sends the handoff command when any of them is).
 */
package unnamed;

public final class SessionTarget {
    public final HandoffFeatureType featureType;
    public final boolean enabled;
    public final boolean primaryEnabled;
    public final boolean fallbackEnabled;
    public final boolean secondaryEnabled;

    SessionTarget(HandoffFeatureType featureType, boolean enabled, boolean primaryEnabled, boolean fallbackEnabled,
            boolean secondaryEnabled) {
        this.featureType = featureType;
        this.enabled = enabled;
        this.primaryEnabled = primaryEnabled;
        this.fallbackEnabled = fallbackEnabled;
        this.secondaryEnabled = secondaryEnabled;
    }

    public HandoffFeatureType getFeatureType() {
        return featureType;
    }

    public HandoffFeatureType getKey() {
        return featureType;
    }

    public boolean isCompleted() {
        return enabled;
    }
}
