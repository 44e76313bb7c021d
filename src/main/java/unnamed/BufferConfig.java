package unnamed;

/**
 * Buffer settings from the client config: the share of the measured bandwidth a track may use,
 * the size of the chunks a cached segment is read in, how much played media is kept behind and
 * ahead of the position, and the buffer a track needs before it counts as fully buffered (0 for
 * the player's default). DEFAULT stands for an unset config.
 */
public final class BufferConfig {
    public static final BufferConfig DEFAULT_INSTANCE = new BufferConfig();
    public static final BufferConfig DEFAULT = DEFAULT_INSTANCE;

    public float bandwidthFraction;
    public int readBufferSize;
    public long backBufferMs;
    public long forwardBufferMs;
    public int minBufferMs;
}
