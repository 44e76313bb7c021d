/*
 * Keeps the watch next responses that CachingServiceListener stores, by cache key, each with the
 * time it expires (epoch milliseconds by clock), and hands each response on to its listener.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamingWatchCache {
    public final Clock3 clock;
    /** CachedWatchResponse by cache key. */
    public final Map entries = new ConcurrentHashMap();

    public StreamingWatchCache(Clock3 clock) {
        this.clock = clock;
    }

    /** Gives the response to the listener; no tick is logged, as no file names one. */
    public void deliver(WatchNextResponseModel model, ServiceListener listener, TickLogger tickLogger) {
        listener.onResponse(model);
    }
}
