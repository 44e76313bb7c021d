/*
 * ServiceListener wrapper that caches watch-next responses before passing them on. Errors go
 * straight to the wrapped listener. A successful model is stored under the key when caching is on
 * and the key is non-empty, with an expiry taken from the response config. The cache's deliver is
 * then always called.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.time.Duration;

final class CachingServiceListener implements ServiceListener {
    final StreamingWatchCache cache;
    private final ServiceListener listener;
    private final boolean cachingEnabled;
    private final String cacheKey;
    private final TickLogger tickLogger;

    public CachingServiceListener(StreamingWatchCache cache, String cacheKey, ServiceListener listener, TickLogger tickLogger, boolean cachingEnabled) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.tickLogger = tickLogger;
        this.cachingEnabled = cachingEnabled;
    }

    @Override
    public final void onErrorResponse(ServiceError error) {
        this.listener.onErrorResponse(error);
    }

    @Override
    public final void onResponseParsingStarted() {
    }

    @Override
    public final void onResponse(Object obj) {
        WatchNextResponseModel model = (WatchNextResponseModel) obj;
        if (this.cachingEnabled) {
            String key = this.cacheKey;
            if (!TextUtils.isEmpty(key)) {
                StreamingWatchCache cache = this.cache;
                // A null model keeps expiry at 0, which is never later than now, so nothing is
                // stored.
                long expiry = 0;
                if (model != null) {
                    WatchNextConfig config = model.response.responseConfig == null ? WatchNextConfig.DEFAULT_INSTANCE : model.response.responseConfig;
                    // When the expiry message has its presence bit set, its seconds set the
                    // lifetime, and otherwise cacheDurationSeconds does. For example,
                    // now=1,000,000 ms plus 30 seconds gives an expiry of 1,030,000.
                    if (((config.expiry == null ? TimestampConfig.DEFAULT_INSTANCE : config.expiry).bitField & 1) != 0) {
                        expiry = cache.clock.now() + Duration.ofSeconds((config.expiry == null ? TimestampConfig.DEFAULT_INSTANCE : config.expiry).seconds).toMillis();
                    } else {
                        expiry = cache.clock.now() + Duration.ofSeconds(config.cacheDurationSeconds).toMillis();
                    }
                }
                // A zero or negative duration gives an expiry at or before now, so the entry is
                // skipped.
                if (expiry > cache.clock.now()) {
                    // put replaces any earlier entry stored under the same key.
                    cache.entries.put(key, new CachedWatchResponse(model, expiry));
                }
            }
        }
        // Delivery happens whether or not the response was cached.
        this.cache.deliver(model, this.listener, this.tickLogger);
    }
}
