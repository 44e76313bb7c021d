package unnamed;

/**
 * The media cache flags of the config's flag group: whether the media cache is turned off, in
 * which case no cache backend is supplied. An unset message is read as DEFAULT_INSTANCE.
 */
public final class MediaCacheFlags {
    public static final MediaCacheFlags DEFAULT_INSTANCE = new MediaCacheFlags();

    public boolean disableCache;
}
