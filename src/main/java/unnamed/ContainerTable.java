/*
 * Reads one table out of a ByteBuffer through a ChildRef. Each getter looks up a two-byte slot at
 * table.offset plus a fixed slot number, treats a zero or out-of-range slot as an absent field,
 * and otherwise reads the value at the slot's value plus table.base. Slot 4 holds a
 * length-prefixed string, slot 6 is fetched through findField, and slots 10 and 12 hold ints.
 * Slots 8 and 14 lead to nested tables, which are wrapped as IntStringTable and ChildTableView and
 * cached on first use. The is-methods report whether the matching field is present.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ContainerTable extends AbstractTable implements ContainerView {
    private final ChildRef table;

    /** Lazily parsed first child, present or absent. */
    private FlagStore cachedFirst;

    /** Lazily parsed second child, present or absent. */
    private FlagStore cachedSecond;

    public ContainerTable(ChildRef root) {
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
            ContainerTable rhs = (ContainerTable) obj;
            TableBase lt = this.table;
            TableBase rt = rhs.table;
            // Two containers over one buffer compare equal only at the same table position, since
            // the positions are compared before the buffers.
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
    public final int getIndex() {
        // The slot is read only when table.size exceeds 12, so a table whose size is 12 or less
        // reports 0 without touching the buffer.
        int o = (table.size <= 12 ? 0 : (int) table.buffer.getShort(table.offset + 12));
        // The int cast keeps only the low 32 bits of the masked long, so a stored 0xFFFFFFFF comes
        // back as -1, not as 4294967295.
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.base) & 0x00000000_ffffffffL : 0);
    }

    @Override
    public final int getSize() {
        int o = (table.size <= 10 ? 0 : (int) table.buffer.getShort(table.offset + 10));
        return (int) (o != 0 ? (long) table.buffer.getInt(o + table.base) & 0x00000000_ffffffffL : 0);
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final InnerValue getSpan() {
        // Slot 8 is parsed at most once; later calls reuse cachedFirst, which holds
        // EmptyLazy.instance when the slot is absent, so null is returned without reading the
        // buffer again.
        ensureFirst();
        // The cast holds because parseFirst wraps an IntStringTable, which implements InnerValue.
        return cachedFirst.isPresent() ? (InnerValue) cachedFirst.get() : null;
    }

    @Override
    public final ChildTable getMarker() {
        ensureSecond();
        // The cast holds because parseSecond wraps a ChildTableView, which implements ChildTable.
        return cachedSecond.isPresent() ? (ChildTable) cachedSecond.get() : null;
    }

    @Override
    public final String getName() {
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        if (o != 0) {
            // o + base points at a 4-byte relative offset, and adding the int stored there reaches
            // the string's 4-byte length, with its bytes starting 4 past it. For example, position
            // 40 holding 16 puts the length at 56 and the bytes from 60.
            int v_pos = o + table.base;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            // array() indexes from the start of the backing array, so arrayOffset() is added;
            // buffers without an accessible array, such as direct or read-only ones, take the
            // fromBuffer path.
            return table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        } else {
            return null;
        }
    }

    @Override
    public final ByteBuffer getPayload() {
        // Passes slot 6 to the reference's findField; isLocked makes the same call and tests its
        // result for null.
        return table.findField(6);
    }

    @Override
    public final boolean isSelected() {
        ensureFirst();
        return cachedFirst.isPresent();
    }

    @Override
    public final boolean isHidden() {
        ensureSecond();
        return cachedSecond.isPresent();
    }

    @Override
    public final boolean isLocked() {
        final ByteBuffer payload = table.findField(6);
        return payload != null;
    }

    @Override
    public final boolean isDirty() {
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        String label = null;
        if (o != 0) {
            int v_pos = o + table.base;
            v_pos += table.buffer.getInt(v_pos);
            int length = table.buffer.getInt(v_pos);
            label = table.buffer.hasArray() ? ByteBufferStrings.fromArray(table.buffer.array(), table.buffer.arrayOffset() + v_pos + 4, length) : ByteBufferStrings.fromBuffer(table.buffer, v_pos + 4, length);
        }
        // True when the slot-4 string decodes to non-null, the same test as getName() != null; an
        // absent slot gives false.
        return label != null ? true : false;
    }

    private void ensureFirst() {
        // A null cache means not yet parsed. The absent case is stored as EmptyLazy.instance
        // rather than null, so it is never parsed twice.
        if (cachedFirst == null) {
            cachedFirst = parseFirst();
        }
    }

    private void ensureSecond() {
        if (cachedSecond == null) {
            cachedSecond = parseSecond();
        }
    }

    private FlagStore parseFirst() {
        InnerRef root = new InnerRef();
        int o = (table.size <= 8 ? 0 : (int) table.buffer.getShort(table.offset + 8));
        if (o != 0) {
            int v_pos = o + table.base;
            // Following the relative offset makes root start at the nested table itself, not at
            // the slot's value.
            v_pos += table.buffer.getInt(v_pos);
            root.assign(v_pos, table.buffer);
        } else {
            root = null;
        }
        if (root == null) {
            return EmptyLazy.instance;
        } else {
            final IntStringTable view = new IntStringTable((root));
            return (new LazyHolder((view)));
        }
    }

    private FlagStore parseSecond() {
        GlyphRef second = new GlyphRef();
        // Slot 14 is read only when table.size exceeds 14; otherwise the marker counts as absent
        // and EmptyLazy.instance is cached.
        int o = (table.size <= 14 ? 0 : (int) table.buffer.getShort(table.offset + 14));
        if (o != 0) {
            int v_pos = o + table.base;
            v_pos += table.buffer.getInt(v_pos);
            second.assign(v_pos, table.buffer);
        } else {
            second = null;
        }
        if (second == null) {
            return EmptyLazy.instance;
        } else {
            final ChildTableView view = new ChildTableView((second));
            return (new LazyHolder((view)));
        }
    }
}
