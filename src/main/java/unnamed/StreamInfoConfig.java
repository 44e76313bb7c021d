/*
 * The stream config block of the stream info (StreamInfo.streamConfig, presence bit 0x80 of its
 * bitField0), as RecorderFactory.findConfig reads it. The tree's StreamConfig is the online
 * requester's config, another class. No file reads a field of this block, so it holds none; an
 * unset block is read as the default instance.
 */
package unnamed;

public final class StreamInfoConfig {
    public static final StreamInfoConfig DEFAULT_INSTANCE = new StreamInfoConfig();
    public static final StreamInfoConfig defaultInstance = DEFAULT_INSTANCE;
}
