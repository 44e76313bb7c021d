/*
 * Deletes a file whose write failed, so that no half-written journal is read later. Throws
 * IOException when the file is there and can't be deleted.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileOperation {
  public final File file;

  public FileOperation(File file) {
    this.file = file;
  }

  public void run() throws IOException {
    if (file.exists() && !file.delete()) {
      throw new IOException("Could not delete " + file);
    }
  }
}
