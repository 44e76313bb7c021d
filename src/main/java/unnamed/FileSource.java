/*
 * A file handed to FileOperations.apply as the source a sink works on.
 */
package unnamed;

import java.io.File;

public final class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
