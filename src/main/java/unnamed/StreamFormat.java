package unnamed;

/**
 * The stream format settings of the stream info (StreamInfo.format): the server stream format
 * count, whether the format switch is on, and the size of the selector cache. Its wire layout is
 * not known, so a parsed message leaves every field unset; an unset message is read as the default
 * instance (all three names below are the same one).
 */
public final class StreamFormat {
    public static final StreamFormat DEFAULT_INSTANCE = new StreamFormat();
    public static final StreamFormat DEFAULT = DEFAULT_INSTANCE;
    public static final StreamFormat defaultInstance = DEFAULT_INSTANCE;

    public int count;
    public boolean enabled;
    public int selectorCacheSize;
}
