package unnamed;

import java.nio.ByteBuffer;

/**
 * The buffers of one cache read: bytes receives what the data source reads (and is decrypted in
 * place), buffer is the direct buffer the chunk is copied into for the receiver. Both have the
 * same size.
 */
final class BufferPair {
    final byte[] bytes;
    final ByteBuffer buffer;

    BufferPair(byte[] bytes, ByteBuffer buffer) {
        this.bytes = bytes;
        this.buffer = buffer;
    }
}
