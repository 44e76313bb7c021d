/*
 * File helpers of the media cache.
 */
package unnamed;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Makes dir and its missing parents; true when it exists as a directory afterwards. */
    public static boolean ensureDir(File dir) {
        return dir.mkdirs() || dir.isDirectory();
    }
}
