/*
 * Builds the media cache backends of the factory path: one for an identity, one for a files
 * directory and cache directory. entries holds the caches it built, whose used bytes the supplier
 * sums for its stats (CacheEntrySize).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CacheFactory {
    public final List entries = new CopyOnWriteArrayList();

    public abstract MediaCacheBackend createForIdentity(Identity identity);

    public abstract MediaCacheBackend createForDir(File filesDir, File cacheDir);
}
