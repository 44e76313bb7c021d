/*
 * The buffer that media bytes are written into; BufferSinkProvider reserves its capacity from the
 * bitrate config before handing it out. Reserving never shrinks it and keeps what it holds.
 */
package unnamed;

import java.util.Arrays;

public final class BufferSink {
    private byte[] buffer = new byte[0];

    public final void reserve(int capacity) {
        if (capacity > buffer.length) {
            buffer = Arrays.copyOf(buffer, capacity);
        }
    }
}
