/*
 * The player settings record the app stores: the chosen video and audio quality keys, the last
 * track selections (0x800 and 0x1000), a label (0x8), the bandwidth samples (0x2), the playback
 * position (0x2000), the segments and a map of named values (such as
 * last_playback_start_timestamp). bits holds the
 * presence bits. Its wire layout is not known here, so it is held as a plain value; toBuilder
 * starts a builder from it.
 */
package unnamed;

public final class StoredPlayerSettings {
    public static final StoredPlayerSettings DEFAULT_INSTANCE = new StoredPlayerSettings();

    public int bits;
    public String label = "";
    public TrackSelection trackSelectionA_;
    public TrackSelection trackSelectionB_;
    public int positionMs_;
    public BandwidthSamples bandwidthSamples_;
    public StringMap segments = StringMap.EMPTY;
    public StringMap settingsMap = StringMap.EMPTY;
    public int videoQualityKey;
    public int videoQualityKeyAlt;
    public int audioQualityKey;

    public StoredPlayerSettingsBuilder toBuilder() {
        return new StoredPlayerSettingsBuilder(this);
    }
}
