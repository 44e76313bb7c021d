package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * What is known so far of an image request that is not flushed yet: its URL and sizes, where its
 * data came from, how it ended, and its timings in microseconds (e2e: request to end, present:
 * data to shown; baseMicros moves them to the elapsed clock).
 */
public final class PendingRequest {
    public String url;
    public String urlChain;
    public String requestId;
    public int width;
    public int height;
    public int originalWidth;
    public int originalHeight;
    public int cacheState;
    public boolean placeholderShown;
    public boolean failed;
    public boolean succeeded;
    public DataSource dataSource;
    public long baseMicros;
    public long e2eStart;
    public long e2eEnd;
    public long presentStart;
    public long presentEnd;
}
