/*
 * The streaming info of a player config's playback info: its presence bits (bit 2: the streaming
 * config is set) and the streaming config. Unset fields read as their defaults.
 */
package unnamed;

public final class StreamingInfoConfig {
    /** The info before the server sent one: everything unset. */
    public static final StreamingInfoConfig DEFAULT_INSTANCE = new StreamingInfoConfig();

    public int presenceBits;
    public StreamingConfig streamingConfig;
}
