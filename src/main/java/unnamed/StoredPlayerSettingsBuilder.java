/*
 * Builds a StoredPlayerSettings from an existing one: ensureMutable gives the builder its own copy
 * (sharing the frozen maps, which writers copy before they change them), build freezes the maps
 * and hands the record out.
 */
package unnamed;

public final class StoredPlayerSettingsBuilder {
    private StoredPlayerSettings settings;
    private boolean own;

    public StoredPlayerSettingsBuilder(StoredPlayerSettings settings) {
        this.settings = settings;
    }

    public void ensureMutable() {
        if (!own) {
            StoredPlayerSettings copy = new StoredPlayerSettings();
            copy.bits = settings.bits;
            copy.label = settings.label;
            copy.trackSelectionA_ = settings.trackSelectionA_;
            copy.trackSelectionB_ = settings.trackSelectionB_;
            copy.positionMs_ = settings.positionMs_;
            copy.bandwidthSamples_ = settings.bandwidthSamples_;
            copy.segments = settings.segments;
            copy.segments.isMutable = false;
            copy.settingsMap = settings.settingsMap;
            copy.settingsMap.isMutable = false;
            copy.videoQualityKey = settings.videoQualityKey;
            copy.videoQualityKeyAlt = settings.videoQualityKeyAlt;
            copy.audioQualityKey = settings.audioQualityKey;
            settings = copy;
            own = true;
        }
    }

    public StoredPlayerSettings instance() {
        return settings;
    }

    public StoredPlayerSettings build() {
        settings.segments.isMutable = false;
        settings.settingsMap.isMutable = false;
        own = false;
        return settings;
    }
}
