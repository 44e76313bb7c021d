/*
 * Reads a small table from a ByteBuffer through an InnerRef, the table that ContainerTable builds
 * from its slot 8. It holds an int and a length-prefixed string, each found through a two-byte
 * slot at table.vtableStart and read relative to table.position. Values are read on every call, a
 * missing slot gives 0 or null, and equality uses the same buffer comparison as the other views.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Table with a start in slot 8 and a name string in slot 6 (isEnabled: the name is present).
 */
public final class IntStringTable extends AbstractTable implements InnerValue {
    private final InnerRef table;

    public IntStringTable(InnerRef root) {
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
            IntStringTable rhs = (IntStringTable) obj;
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
    public final int getStart() {
        int o = (table.vtableSize <= 8 ? 0 : (int) table.buffer.getShort(table.vtableStart + 8));
        // The int cast undoes the unsigned mask, so values from 2^31 upward come back negative; an
        // absent slot gives 0.
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.position) & 0x00000000_ffffffffL : 0);
    }

    @Override
    public final String getName() {
        int o = (table.vtableSize <= 6 ? 0 : (int) table.buffer.getShort(table.vtableStart + 6));
        if (o != 0) {
            // The slot value points at a relative offset. After following it, v_pos is the length
            // prefix and the characters start at v_pos + 4.
            int v_pos = o + table.position;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            return table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        } else {
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final boolean isEnabled() {
        int o = (table.vtableSize <= 6 ? 0 : (int) table.buffer.getShort(table.vtableStart + 6));
        String label = null;
        if (o != 0) {
            int v_pos = o + table.position;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            label = table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        }
        // An absent slot 6 gives false without reading any string bytes; otherwise the whole
        // string is decoded only to test it for null.
        return label != null ? true : false;
    }
}
