package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads one message from a buffer.
 */
public interface BufferParser2 {
    MessageInstance parse(ByteBuffer buffer);
}
