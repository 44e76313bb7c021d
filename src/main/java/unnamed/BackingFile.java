package unnamed;

import java.io.File;

/**
 * The file behind a memory-mapped buffer, as handed to FileDeleter.
 */
public final class BackingFile {
    public final File file;

    public BackingFile(File file) {
        this.file = file;
    }
}
