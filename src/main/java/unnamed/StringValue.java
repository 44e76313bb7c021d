/*
 * Decodes a length-prefixed string from slot 4 of a table each time it is asked, with nothing
 * cached. getStr0 returns the text, or null when the slot is absent. isBool0 runs the same
 * decoding and reports whether a result came back. Equality and hashing go by the backing buffer,
 * as in the sibling wrappers.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringValue extends AbstractTable implements TextItem {
    private final TextBuffer string;

    public StringValue(final TextBuffer string) {
        this.string = string;
    }

    /**
     * As in the other wrappers, equality goes by the backing buffer and the table's place in it.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final StringValue that = (StringValue) o;
            final TableBase string = this.string;
            final TableBase string2 = that.string;
            if (string == string2) {
                return true;
            }
            final ByteBuffer buffer = string.buffer;
            final ByteBuffer buffer2 = string2.buffer;
            matched:
            {
                if (buffer != null) {
                    if (buffer2 != null) {
                        if (string.position - buffer.position() != string2.position - buffer2.position()) {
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

    @Override
    public String getStr0() {
        final TextBuffer string = this.string;
        final int __o = string.vtableSize > 4 ? string.buffer.getShort(string.vtableStart + 4) : 0;
        String fromBuffer;
        if (__o != 0) {
            final int pos = __o + string.position;
            final ByteBuffer buffer = string.buffer;
            // length-prefixed string: 4-byte length followed by the encoded bytes
            final int __vector = pos + buffer.getInt(pos);
            // Example: a slot at 40 holding 12 puts the vector at 52. An int 5 stored there means
            // 5 bytes starting at 56.
            final int length = buffer.getInt(__vector);
            final int bytes = __vector + 4;
            // For a buffer with a backing array, the bytes are read from the array, adding
            // arrayOffset because array indexes and buffer indexes can differ. Other buffers go
            // through ByteBufferStrings.fromBuffer with the buffer index.
            if (buffer.hasArray()) {
                fromBuffer = ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + bytes, length);
            }
            else {
                fromBuffer = ByteBufferStrings.fromBuffer(buffer, bytes, length);
            }
        }
        else {
            fromBuffer = null;
        }
        return fromBuffer;
    }

    @Override
    public boolean isBool0() {
        // Repeats the whole decode of getStr0 and returns true when its result is non-null. An
        // absent slot always gives false.
        final TextBuffer string = this.string;
        final int __o = string.vtableSize > 4 ? string.buffer.getShort(string.vtableStart + 4) : 0;
        String fromBuffer;
        if (__o != 0) {
            final int pos = __o + string.position;
            final ByteBuffer buffer = string.buffer;
            final int __vector = pos + buffer.getInt(pos);
            final int length = buffer.getInt(__vector);
            final int bytes = __vector + 4;
            if (buffer.hasArray()) {
                fromBuffer = ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + bytes, length);
            }
            else {
                fromBuffer = ByteBufferStrings.fromBuffer(buffer, bytes, length);
            }
        }
        else {
            fromBuffer = null;
        }
        return fromBuffer != null;
    }

    public int hashCode() {
        // Depends only on the buffer's remaining bytes, so two wrappers at different positions in
        // one buffer hash alike while not being equal.
        return this.string.buffer.hashCode();
    }
}
