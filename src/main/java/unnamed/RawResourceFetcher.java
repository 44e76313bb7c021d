/*
 * Loads a composition from a raw resource, through the calling context while it lives (it is held
 * weakly) and the application context after; a composition loaded under a key is kept under it.
 */
package unnamed;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class RawResourceFetcher implements Callable {
    private final WeakReference context;
    private final Context applicationContext;
    private final int resourceId;
    private final String key;

    public RawResourceFetcher(WeakReference context, Context applicationContext, int resourceId, String key) {
        this.context = context;
        this.applicationContext = applicationContext;
        this.resourceId = resourceId;
        this.key = key;
    }

    @Override
    public LottieResult call() {
        Context caller = (Context) context.get();
        Context source = caller != null ? caller : applicationContext;
        return Composition.of(LottieCompositionFactory.fromRawResSync(source, resourceId, key), key);
    }
}
