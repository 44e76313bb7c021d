/*
 * A disk cache whose files live for ttlSeconds: its folder is the app's cache folder (lock, which
 * CacheFileWriter writes the downloaded media into), and directoriesProvider supplies the
 * multibound map of directory specs by path that MediaDiskCache checks its spec against.
 */
package unnamed;

import android.content.Context;
import java.io.File;

public final class TtlDiskCache {
    public final File lock;
    public final long ttlSeconds;
    public final ComponentProvider directoriesProvider;

    public TtlDiskCache(Context context, long ttlSeconds, ComponentProvider directoriesProvider) {
        this.lock = context.getCacheDir();
        this.ttlSeconds = ttlSeconds;
        this.directoriesProvider = directoriesProvider;
    }
}
