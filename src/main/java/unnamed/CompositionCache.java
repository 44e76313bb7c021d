/*
 * The composition loads under way, by cache key, so that one key loads once: a load leaves the map
 * when it ends (CacheSuccessListener, CacheFailureListener), and a composition already kept in
 * CompositionStore needs no load. Raw resources are keyed by their id and the night mode, whose
 * resources can differ. The first load in an empty map schedules a pass that drops loads already
 * ended.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCache {
    public static final Map loaders = new HashMap();

    private CompositionCache() {}

    /**
     * The loader of the key: a done one for a kept composition, the load under way, or a new load
     * of the fetcher. onDone, when given, runs once the load ends.
     */
    public static CompositionLoader fetch(String key, Callable fetcher, Runnable onDone) {
        Composition kept = key == null ? null : (Composition) CompositionStore.instance.cache.get(key);
        if (kept != null) {
            return new CompositionLoader(kept);
        }
        if (key != null && loaders.containsKey(key)) {
            return (CompositionLoader) loaders.get(key);
        }
        CompositionLoader loader = new CompositionLoader(fetcher, false);
        if (onDone != null) {
            loader.addListener(result -> onDone.run());
            loader.addFailureListener(error -> onDone.run());
        }
        if (key != null) {
            AtomicBoolean finishedEarly = new AtomicBoolean(false);
            loader.addListener(new CacheSuccessListener(key, finishedEarly));
            loader.addFailureListener(new CacheFailureListener(key, finishedEarly));
            if (!finishedEarly.get()) {
                loaders.put(key, loader);
                if (loaders.size() == 1) {
                    scheduleCleanup();
                }
            }
        }
        return loader;
    }

    /** The cache key of a raw resource. */
    public static String resourceName(Context context, int resourceId) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "rawRes" + (nightMode == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + resourceId;
    }

    /** Drops, on the main thread, the loads that have ended. */
    public static void scheduleCleanup() {
        MainThread.handler().post(() -> {
            for (Iterator it = loaders.values().iterator(); it.hasNext(); ) {
                if (((CompositionLoader) it.next()).getResult() != null) {
                    it.remove();
                }
            }
        });
    }
}
