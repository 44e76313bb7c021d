package unnamed;

import java.nio.ByteBuffer;

/**
 * This wraps a table record (an OffsetsBuffer, or the GlyphRef OffsetTable reads its slots into) that
 * is also handed to BaseHashedTable through the constructor.
 */
public final class OffsetVector extends BaseHashedTable implements ElementSpec {
    private final TableBase offsets;

    public OffsetVector(final TableBase offsets) {
        super(offsets);
        this.offsets = offsets;
    }

    /**
     * Two instances are equal when the table sits at the same place in each buffer and the buffers
     * cover the same array region or match by ByteBuffer.equals. Two null buffers also count as
     * equal.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final OffsetVector that = (OffsetVector) o;
            final TableBase offsets = this.offsets;
            final TableBase offsets2 = that.offsets;
            if (offsets == offsets2) {
                return true;
            }
            final ByteBuffer buffer = offsets.buffer;
            final ByteBuffer buffer2 = offsets2.buffer;
            matched:
            {
                if (buffer != null) {
                    if (buffer2 != null) {
                        if (offsets.position - buffer.position() != offsets2.position - buffer2.position()) {
                            return false;
                        }
                        if (buffer.hasArray() && buffer2.hasArray() && buffer.array() == buffer2.array() && buffer.arrayOffset() == buffer2.arrayOffset() && buffer.capacity() == buffer2.capacity() && buffer.position() == buffer2.position() && buffer.remaining() == buffer2.remaining()) {
                            break matched;
                        }
                        if (buffer.equals(buffer2)) {
                            break matched;
                        }
                    }
                    return false;
                }
                if (buffer2 != null) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * This is consistent with equals, which compares the buffer and the vector's place in it.
     */
    public int hashCode() {
        final ByteBuffer buffer = this.offsets.buffer;
        return buffer == null ? 0 : buffer.hashCode();
    }
}
