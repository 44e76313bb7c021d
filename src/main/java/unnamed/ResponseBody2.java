/*
 * The body of a browser channel HTTP response: read as a stream, or whole as UTF-8 text.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResponseBody2 {
    private final byte[] bytes;

    public ResponseBody2(byte[] bytes) {
        this.bytes = bytes;
    }

    public final InputStream openStream() throws IOException {
        return new ByteArrayInputStream(bytes);
    }

    public final String readString() throws IOException {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
