/*
 * The media settings of a config message: its presence bits (bit 29: the streaming config is set,
 * as MediaSourceFactory reads it), the streaming config, and the media common config that
 * PlayerConfigUtils reads the playback info from. Unset fields read as their defaults.
 */
package unnamed;

public final class MediaSettings {
    /** The settings before the server sent any: everything unset. */
    public static final MediaSettings DEFAULT_INSTANCE = new MediaSettings();

    public int presenceBits;
    public StreamingConfig streamingConfig;
    public MediaCommonConfig commonConfig;
}
