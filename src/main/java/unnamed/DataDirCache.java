package unnamed;

import android.content.Context;
import java.io.File;

/**
 * Caches the app's data directory: readers look it up from the context once, under the lock.
 */
public final class DataDirCache {
    public final Object lock = new Object();
    public final Context context;
    public File dataDir;

    public DataDirCache(Context context) {
        this.context = context;
    }
}
