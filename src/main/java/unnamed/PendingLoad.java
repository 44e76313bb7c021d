package unnamed;

/**
 * What is known so far of the network load of an image URL: when it started and ended, in
 * microseconds, how often it was retried, its size, its response code, whether a CDN served it
 * (and which), and whether a placeholder was shown instead.
 */
public final class PendingLoad {
    public long loadStart;
    public long loadEnd;
    public int retryCount;
    public int loadBytes;
    public int responseCode;
    public boolean fromCdn;
    public String cdnHost;
    public boolean placeholderShown;
}
