package unnamed;

import java.util.List;

/**
 * A media cache that keeps the buffered ranges of its streams itself and may be online or not.
 * BufferedRangeCache takes the ranges straight from it when cacheOnRead is on, and with
 * requireOnline reports ranges only while it is online.
 */
public interface OnlineMediaCache extends MediaCacheBackend {
    /** The buffered ranges it holds for the stream. */
    List getBufferedRangesFor(String streamId);

    boolean isOnline();
}
