package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads parts of a file that must be there in full.
 */
public final class FileReads {
    private FileReads() {
    }

    /** Reads exactly length bytes into buffer; a file that ends before them is an EOFException. */
    public static void readFully(InputStream input, byte[] buffer, int length, File file) throws IOException {
        int read = 0;
        while (read < length) {
            int count = input.read(buffer, read, length - read);
            if (count < 0) {
                throw new EOFException("Unexpected end of file " + file + " after " + read + " of " + length + " bytes");
            }
            read += count;
        }
    }
}
