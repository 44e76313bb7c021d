/*
 * Reads a pair of floats from one table in a ByteBuffer through a FloatPairRef, the maximum in
 * slot 4 and the minimum in slot 6, and compares instances by their underlying buffers. Each
 * getter reads in place and gives 0 for a missing slot, so a table holding only slot 4 yields its
 * maximum and a minimum of 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FloatPairTable2 extends AbstractTable implements FloatRangeView {
    private final FloatPairRef table;

    public FloatPairTable2(FloatPairRef root) {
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
            FloatPairTable2 rhs = (FloatPairTable2) obj;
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
    public final float getMinValue() {
        int o = (table.size <= 6 ? 0 : (int) table.buffer.getShort(table.offset + 6));
        // With table.size at 6 or less, slot 6 is out of range and 0f is returned without reading
        // the buffer.
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0f;
    }

    @Override
    public final float getMaxValue() {
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        return o != 0 ? table.buffer.getFloat(o + table.base) : 0;
    }

    @Override
    public final int hashCode() {
        // Views over different tables of one buffer get the same hash here; equals still tells
        // them apart by their offsets from the buffer position.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
