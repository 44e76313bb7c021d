/*
 * Ends a cached load that succeeded: the load leaves CompositionCache (its composition is kept in
 * CompositionStore) and finishedEarly tells a load that ended before it could be cached.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheSuccessListener implements LottieListener {
    private final String key;
    private final AtomicBoolean finishedEarly;

    public CacheSuccessListener(String key, AtomicBoolean finishedEarly) {
        this.key = key;
        this.finishedEarly = finishedEarly;
    }

    @Override
    public void onResult(Object composition) {
        CompositionCache.loaders.remove(key);
        finishedEarly.set(true);
    }
}
