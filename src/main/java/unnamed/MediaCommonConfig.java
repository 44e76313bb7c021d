/*
 * The common part of a player config's media settings (MediaSettings.commonConfig): its presence
 * bits (bit 1: the playback info is set) and the playback info. Unset fields read as their
 * defaults.
 */
package unnamed;

public final class MediaCommonConfig {
    /** The config before the server sent one: everything unset. */
    public static final MediaCommonConfig DEFAULT_INSTANCE = new MediaCommonConfig();

    public int presenceBits;
    public PlaybackInfoConfig playbackConfig;
}
