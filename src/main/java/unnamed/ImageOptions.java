package unnamed;

/**
 * The image and launch options of the client config: whether a launch makes a new session id,
 * follows the audio route, takes the cached fetcher, loads a thumbnail without a fallback, or
 * allows the fallback fetch. An unset message is DEFAULT, with every option off.
 */
public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions();
    public boolean generatesSessionId;
    public boolean trackAudioRoute;
    public boolean forceCached;
    public boolean forceLoad;
    public boolean allowFallback;
}
