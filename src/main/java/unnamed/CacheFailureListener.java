/*
 * Ends a cached load that failed: the load leaves CompositionCache, so the key loads again next
 * time, and finishedEarly tells a load that ended before it could be cached.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheFailureListener implements LottieListener {
    private final String key;
    private final AtomicBoolean finishedEarly;

    public CacheFailureListener(String key, AtomicBoolean finishedEarly) {
        this.key = key;
        this.finishedEarly = finishedEarly;
    }

    @Override
    public void onResult(Object error) {
        CompositionCache.loaders.remove(key);
        finishedEarly.set(true);
    }
}
