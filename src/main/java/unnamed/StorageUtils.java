/*
 * Storage helpers of the media cache.
 */
package unnamed;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** The bytes this app can still write on the volume that holds dir. */
    public static long availableBytes(File dir) {
        return dir.getUsableSpace();
    }
}
