/*
 * Reads a table from a ByteBuffer through a ChildRef whose slot 4 is a vector of offsets to child
 * tables, each wrapped on demand as a ContainerTable. Slot 8 leads to a nested table that is
 * wrapped as RootTableView and cached on first use, and slot 14 is fetched through findField. Slot
 * 10 is a one-byte flag, and slots 12 and 6 are ints passed through CountUtil and SizeUtil.
 * getCount gives the bound for getItem's index.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IndexedTable extends AbstractTable implements ImageRequest2 {
    private final ChildRef table;

    /** Lazily parsed child root, present or absent. */
    private FlagStore cachedEntries;

    public IndexedTable(ChildRef root) {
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
            IndexedTable rhs = (IndexedTable) obj;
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
    public final int getCount() {
        // Slot 4 is the same vector that getItem indexes.
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        // An absent slot 4 leaves the count at 0, the same case in which getItem throws.
        int count = 0;
        if (o != 0) {
            // follow the offset to the vector and read its length
            int v_pos = o + table.base;
            v_pos += table.buffer.getInt(v_pos);
            count = table.buffer.getInt(v_pos);
        }
        return count;
    }

    @Override
    public final GlyphValue getAnchor() {
        ensureParsed();
        return cachedEntries.isPresent() ? (GlyphValue) cachedEntries.get() : null;
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final ContainerView getItem(final int index) {
        ChildRef child = new ChildRef();
        int o = (table.size <= 4 ? 0 : (int) table.buffer.getShort(table.offset + 4));
        if (o != 0) {
            int v_pos = o + table.base;
            v_pos += table.buffer.getInt(v_pos);
            // Elements are 4-byte relative offsets after the count. With the vector at 100 and
            // index 2, elementPos is 112, and a stored 20 puts the child at 132.
            final int elementPos = v_pos + 4 + (index << 2);
            // index is not checked against getCount, so callers must keep 0 <= index < count.
            child.init(elementPos + table.buffer.getInt(elementPos), table.buffer);
        } else {
            child = null;
        }
        if (child == null) {
            // Thrown only when slot 4 is absent, not for an index beyond the count.
            throw new IndexOutOfBoundsException();
        } else {
            // A new ChildRef and ContainerTable are built on every call; items are not cached.
            return new ContainerTable((child));
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        // The same findField(14) call that isLast tests for null.
        return table.findField(14);
    }

    @Override
    public final boolean isFirst() {
        int o = (table.size <= 10 ? 0 : (int) table.buffer.getShort(table.offset + 10));
        // Reads a single byte: any nonzero value is true, and an absent slot is false.
        return o != 0 && table.buffer.get(o + table.base) != 0 ? true : false;
    }

    @Override
    public final boolean isLast() {
        final ByteBuffer payload = table.findField(14);
        return payload != null;
    }

    @Override
    public final boolean isVisible() {
        ensureParsed();
        return cachedEntries.isPresent();
    }

    @Override
    public final int getX() {
        int o = (table.size <= 12 ? 0 : (int) table.buffer.getShort(table.offset + 12));
        final int result = CountUtil.toCount(o != 0 ? table.buffer.getInt(o + table.base) : 0);
        // A 0 from CountUtil.toCount is replaced by 1, so getX never returns 0.
        return result == 0 ? 1 : result;
    }

    @Override
    public final int getY() {
        int o = (table.size <= 6 ? 0 : (int) table.buffer.getShort(table.offset + 6));
        final int result = SizeUtil.toSize(o != 0 ? table.buffer.getInt(o + table.base) : 0);
        // As in getX, a 0 from SizeUtil.toSize becomes 1, so getY never returns 0.
        return result == 0 ? 1 : result;
    }

    private void ensureParsed() {
        if (cachedEntries == null) {
            // Stores EmptyLazy.instance when slot 8 is absent, so later calls neither reparse nor
            // read the buffer.
            cachedEntries = parseEntries();
        }
    }

    private FlagStore parseEntries() {
        GlyphRef root = new GlyphRef();
        int o = (table.size <= 8 ? 0 : (int) table.buffer.getShort(table.offset + 8));
        if (o != 0) {
            int v_pos = o + table.base;
            // Jumping through the relative offset makes root start at the nested table itself.
            v_pos += table.buffer.getInt(v_pos);
            root.assign(v_pos, table.buffer);
        } else {
            root = null;
        }
        if (root == null) {
            return EmptyLazy.instance;
        } else {
            final RootTableView view = new RootTableView((root));
            return (new LazyHolder((view)));
        }
    }
}
