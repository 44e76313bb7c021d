package unnamed;

import android.content.ComponentCallbacks2;

import java.util.concurrent.Executor;

/**
 * Trims the app's caches and pools when the system asks the app to use less memory: each that can
 * trim itself is told the level, on the executor.
 */
public final class MemoryTrimmer {
    public final TrimScope scope;
    public final ComponentProvider cacheProvider;
    public final ComponentProvider poolProvider;
    public final Executor executor;

    public MemoryTrimmer(TrimScope scope, ComponentProvider cacheProvider, ComponentProvider poolProvider, Executor executor) {
        this.scope = scope;
        this.cacheProvider = cacheProvider;
        this.poolProvider = poolProvider;
        this.executor = executor;
    }

    public void trim(int level) {
        if (!this.scope.covers(level)) {
            return;
        }
        this.executor.execute(() -> {
            trim(this.cacheProvider.get(), level);
            trim(this.poolProvider.get(), level);
        });
    }

    private static void trim(Object target, int level) {
        if (target instanceof ComponentCallbacks2) {
            ((ComponentCallbacks2) target).onTrimMemory(level);
        }
    }
}
