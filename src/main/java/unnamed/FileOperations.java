/*
 * Runs a file source through a sink.
 */
package unnamed;

import java.io.IOException;

public final class FileOperations {
    private FileOperations() {
    }

    public static void apply(FileSource source, ConfigSink sink) throws IOException {
        sink.accept(source.file);
    }
}
