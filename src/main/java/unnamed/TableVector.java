/*
 * Reads a table whose slot 4 refers to a length-prefixed vector of table offsets. getVersion
 * returns the vector's length prefix, and getItem(i) follows element i to an EntryTable. Nothing
 * is cached, so each call reads the buffer again. Equality and hashing compare the backing buffer
 * and position like the sibling wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableVector extends AbstractTable implements VectorModel {
    private final VectorBuffer vector;

    public TableVector(final VectorBuffer vector) {
        this.vector = vector;
    }

    /**
     * Equality rests on the backing ByteBuffer and the vector position in it, hashCode on the buffer.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final TableVector that = (TableVector) o;
            final TableBase vector = this.vector;
            final TableBase vector2 = that.vector;
            if (vector == vector2) {
                return true;
            }
            final ByteBuffer buffer = vector.buffer;
            final ByteBuffer buffer2 = vector2.buffer;
            matched:
            {
                if (buffer != null) {
                    if (buffer2 != null) {
                        if (vector.position - buffer.position() != vector2.position - buffer2.position()) {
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
     * Returns the int that begins the slot 4 vector, which is the count getItem skips before its
     * elements. It returns 0 when the slot is absent.
     */
    @Override
    public int getVersion() {
        final TableBase vector = this.vector;
        final int num = 0;
        final int __o = vector.vtableSize > 4 ? vector.buffer.getShort(vector.vtableStart + 4) : 0;
        int num2;
        if (__o != 0) {
            final int pos = __o + vector.position;
            num2 = vector.buffer.getInt(pos + vector.buffer.getInt(pos));
        }
        else {
            num2 = num;
        }
        return num2;
    }

    @Override
    public ModelSnapshot getItem(final int i) {
        ValueRef ref = new ValueRef();
        final VectorBuffer vector = this.vector;
        final int __o = vector.vtableSize > 4 ? vector.buffer.getShort(vector.vtableStart + 4) : 0;
        if (__o != 0) {
            final int pos = __o + vector.position;
            final int start = pos + vector.buffer.getInt(pos);
            final ByteBuffer buffer = vector.buffer;
            // Elements are 4-byte offsets after the 4-byte count, each counted from its own place.
            // For i = 0 the element slot is start + 4, and a stored 20 there puts the entry table
            // at start + 24.
            final int element = start + 4 + i * 4;
            ref.assign(element + buffer.getInt(element), vector.buffer);
        }
        else {
            ref = null;
        }
        if (ref == null) {
            // Only an absent slot 4 leads here; i is used as given.
            throw new IndexOutOfBoundsException();
        }
        return new EntryTable(ref);
    }

    public int hashCode() {
        // A null buffer hashes to 0, in line with equals, which treats two null buffers as equal.
        return this.vector.buffer == null ? 0 : this.vector.buffer.hashCode();
    }
}
