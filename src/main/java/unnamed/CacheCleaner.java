/*
 * Deletes the folders older media caches left under the app's cache directory (the directory its
 * provider gives), at most once: started is set by the first run. CacheInitializer runs it after
 * the index is rebuilt, when the experiment flags ask for it.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

public final class CacheCleaner {
    public final Provider<File> cacheDirProvider;
    public final CacheContext cacheContext;
    public final AtomicBoolean started = new AtomicBoolean();

    public CacheCleaner(Provider<File> cacheDirProvider, CacheContext cacheContext) {
        this.cacheDirProvider = cacheDirProvider;
        this.cacheContext = cacheContext;
    }
}
