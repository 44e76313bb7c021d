/*
 * Reads a single length-prefixed string from slot 4 of a table in a ByteBuffer through a
 * StringRef, decoding it again on each call, and isBold reports whether that string is present.
 * Slot 4 is read only when table.vtableSize exceeds 4, and its value plus table.position points at
 * a relative offset to the string.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StringFieldTable extends AbstractTable implements Label2 {
    private final StringRef table;

    public StringFieldTable(StringRef root) {
        super();
        this.table = root;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            StringFieldTable rhs = (StringFieldTable) obj;
            TableBase lt = this.table;
            TableBase rt = rhs.table;
            if (lt == rt) {
                return true;
            } else {
                ByteBuffer bb1 = lt.buffer;
                ByteBuffer bb2 = rt.buffer;
                if (bb1 == null) {
                    return bb2 == null;
                } else if (bb2 == null) {
                    return false;
                } else if (lt.position - bb1.position() != rt.position - bb2.position()) {
                    return false;
                } else if (bb1.hasArray() && bb2.hasArray() && bb1.array() == bb2.array() && bb1.arrayOffset() == bb2.arrayOffset() && bb1.capacity() == bb2.capacity() && bb1.position() == bb2.position() && bb1.remaining() == bb2.remaining()) {
                    return true;
                } else {
                    return bb1.equals(bb2);
                }
            }
        }
    }

    @Override
    public final String getText() {
        int o = (table.vtableSize <= 4 ? 0 : (int) table.buffer.getShort(table.vtableStart + 4));
        if (o != 0) {
            // For example, a slot value of 8 at position 100 reads the int at 108; if that int is
            // 12, the length sits at 120 and the bytes run from 124.
            int v_pos = o + table.position;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            // The array path adds arrayOffset() because array() indexes the whole backing array;
            // without an accessible array, fromBuffer gets the buffer and the absolute index
            // instead.
            return table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isBold() {
        // Decodes the full string as getText does, only to test it for null. An absent slot gives
        // false.
        int o = (table.vtableSize <= 4 ? 0 : (int) table.buffer.getShort(table.vtableStart + 4));
        String name = null;
        if (o != 0) {
            int v_pos = o + table.position;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            name = table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        }
        return name != null ? true : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the buffer's remaining bytes, so the result shifts if the buffer's position or
        // its contents change.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
