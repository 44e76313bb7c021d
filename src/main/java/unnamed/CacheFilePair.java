/*
 * The two files a media cache keeps for one key in one namespace: its data file and its metadata
 * file.
 */
package unnamed;

import java.io.File;

public final class CacheFilePair {
    public final File dataFile;
    public final File metaFile;

    public CacheFilePair(File dataFile, File metaFile) {
        this.dataFile = dataFile;
        this.metaFile = metaFile;
    }
}
