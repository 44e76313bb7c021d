/*
 * File helpers of the termination journals: opening a file for writing (its directory made first)
 * and running a file operation whose failure goes to an error callback instead of the caller.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileHelpers {
  private FileHelpers() {
  }

  public static OutputStream openOutputStream(File file) throws IOException {
    File dir = file.getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Could not create " + dir);
    }
    return new FileOutputStream(file);
  }

  public static void runWithErrorCallback(FileOperation operation, ErrorCallback callback) {
    try {
      operation.run();
    } catch (IOException | SecurityException e) {
      callback.accept(String.format("File operation failed on '%s'", operation.file), e);
    }
  }
}
