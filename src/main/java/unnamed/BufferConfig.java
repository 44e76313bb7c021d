package unnamed;

/**
 * Buffer settings from the client config: the share of the measured bandwidth a track may use,
 * and the size of the chunks a cached segment is read in. DEFAULT stands for an unset config.
 */
public final class BufferConfig {
    public static final BufferConfig DEFAULT_INSTANCE = new BufferConfig();
    public static final BufferConfig DEFAULT = DEFAULT_INSTANCE;

    public float bandwidthFraction;
    public int readBufferSize;
}
