/*
 * Clears the whole ImageResourceFetcher.a cache when the system reports memory pressure, and
 * ignores configuration changes.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;

public final class ImageCacheTrimmer
implements ComponentCallbacks2 {
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
        ImageResourceFetcher.a.evictAll();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Level 10 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW. That level and every higher
        // level evict all entries, and lower levels keep the cache.
        if (level >= 10) {
            ImageResourceFetcher.a.evictAll();
        }
    }
}
