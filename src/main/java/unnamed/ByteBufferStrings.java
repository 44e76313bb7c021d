/*
 * Decodes the UTF-8 strings of the app's flat tables: fromArray reads the bytes of a heap buffer's
 * backing array, fromBuffer those of a buffer without one; neither moves the buffer's position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class ByteBufferStrings {
    private ByteBufferStrings() {
    }

    public static String fromArray(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    public static String fromBuffer(ByteBuffer buffer, int offset, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(offset + i);
        }
        return fromArray(bytes, 0, length);
    }
}
