/*
 * The sink the one-time cleanup of the stored config runs each config file through: it deletes
 * the file, and fails when a file that exists cannot be deleted.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class ConfigSink {
    public final void accept(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete " + file);
        }
    }
}
