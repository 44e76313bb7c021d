/*
 * Reads a table of five floats and three ints from a ByteBuffer through a TableRef. Each getter
 * looks up its own two-byte slot and returns 0 when the slot is zero or beyond the table's size.
 * Values are read in place on every call and nothing is cached. equals and hashCode compare the
 * backing buffers in the same way as the other table views.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatFieldTable extends AbstractTable implements FloatFieldView {
    private final TableRef table;

    public FloatFieldTable(TableRef root) {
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
            FloatFieldTable rhs = (FloatFieldTable) obj;
            TableBase lt = this.table;
            TableBase rt = rhs.table;
            // The buffers are compared, and where each table sits in them, so two views over
            // different tables of one buffer differ.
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
    public final float getScaleX() {
        // Slot 10 exists only when table.size is above 10, and its value plus table.base is the
        // float's position. The int literal 0 becomes 0.0f, the same default as the 0f used in the
        // other getters.
        int o = (table.size <= 10 ? 0 : (int) table.buffer.getShort(table.offset + 10));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0;
    }

    @Override
    public final float getScaleY() {
        // Slot 18 is the highest slot here, so a table with size 18 or less reports 0 for scale Y
        // while its lower slots can still be present.
        int o = (table.size <= 18 ? 0 : (int) table.buffer.getShort(table.offset + 18));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0;
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final float getOpacity() {
        int o = (table.size <= 12 ? 0 : (int) table.buffer.getShort(table.offset + 12));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0f;
    }

    @Override
    public final float getRotation() {
        int o = (table.size <= 14 ? 0 : (int) table.buffer.getShort(table.offset + 14));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0f;
    }

    @Override
    public final float getDepth() {
        int o = (table.size <= 16 ? 0 : (int) table.buffer.getShort(table.offset + 16));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0f;
    }

    @Override
    public final int getFlags() {
        int o = (table.size <= 8 ? 0 : (int) table.buffer.getShort(table.offset + 8));
        // The mask widens the value to an unsigned long, but the int cast returns the same bits,
        // so a stored 0x80000000 comes back as Integer.MIN_VALUE.
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.base) & 0x00000000_ffffffffL : 0);
    }

    @Override
    public final int getSize() {
        int o = (table.size <= 6 ? 0 : (int) table.buffer.getShort(table.offset + 6));
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.base) & 0x00000000_ffffffffL : 0);
    }

    @Override
    public final int getLength() {
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.base) & 0x00000000_ffffffffL : 0);
    }
}
