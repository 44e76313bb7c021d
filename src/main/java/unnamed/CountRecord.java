/*
 * Reads a small record from the shared buffer through a CountTable. It holds two counts, one
 * mapped value and one nested record. The counts at slots 4 and 6 and the value at slot 10 are
 * read on every call. The nested record at slot 8 is resolved once by loadValue and cached for
 * getBorder and isBordered.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CountRecord extends AbstractTable implements SizeMessage {
    /**
     * null before loadValue runs; afterwards it holds the empty holder or a holder of an
     * EntryTable.
     */
    private FlagStore value;
    private final CountTable table;

    public CountRecord(CountTable table) {
        this.table = table;
    }

    /**
     * Resolves slot 8 through its stored relative offset and wraps the target in an EntryTable,
     * which getBorder casts to ModelSnapshot.
     */
    private final void loadValue() {
        if (this.value == null) {
            CountTable table = this.table;
            ValueRef valueRef = new ValueRef();
            short slot;
            if (table.length > 8) {
                slot = table.buffer.getShort(table.vtableStart + 8);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                valueRef.init(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                valueRef = null;
            }
            FlagStore store;
            if (valueRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                EntryTable entry = new EntryTable(valueRef);
                store = new LazyHolder(entry);
            }
            this.value = store;
        }
    }

    /**
     * Equality looks at the buffers and at the table's place in them, so records at different
     * positions in one buffer differ.
     */
    @Override
    public final boolean equals(Object o) {
        CountRecord other;
        boolean result = true;
        if (this == o) {
            return result;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        other = ((CountRecord) o);
        TableBase thisTable = this.table;
        TableBase otherTable = other.table;
        if (thisTable == otherTable) {
            return result;
        }
        ByteBuffer thisBuffer = thisTable.buffer;
        ByteBuffer otherBuffer = otherTable.buffer;
        if (thisBuffer == null) {
            if (otherBuffer == null) {
                return result;
            }
        } else if (otherBuffer != null) {
            if (thisTable.position - thisBuffer.position() != otherTable.position - otherBuffer.position()) {
                return false;
            }
            if (thisBuffer.hasArray() && otherBuffer.hasArray() && thisBuffer.array() == otherBuffer.array() && thisBuffer.arrayOffset() == otherBuffer.arrayOffset() && thisBuffer.capacity() == otherBuffer.capacity() && thisBuffer.position() == otherBuffer.position() && thisBuffer.remaining() == otherBuffer.remaining()) {
                return result;
            }
            return thisBuffer.equals(otherBuffer);
        }
        return false;
    }

    @Override
    public final int getRows() {
        CountTable table = this.table;
        short slot;
        if (table.length > 6) {
            slot = table.buffer.getShort(table.vtableStart + 6);
        } else {
            slot = 0;
        }
        // The stored int is widened as unsigned and then narrowed back, so values above
        // Integer.MAX_VALUE come back negative. For example, 0xFFFFFFFF becomes 4294967295L and
        // then -1.
        return (int) (slot != 0 ? (long) table.buffer.getInt(slot + table.base) & 0xFFFFFFFFL : 0L);
    }

    /**
     * Same unsigned read as getRows, from slot 4. An absent field gives 0.
     */
    @Override
    public final int getColumns() {
        CountTable table = this.table;
        short slot;
        if (table.length > 4) {
            slot = table.buffer.getShort(table.vtableStart + 4);
        } else {
            slot = 0;
        }
        return (int) (slot != 0 ? (long) table.buffer.getInt(slot + table.base) & 0xFFFFFFFFL : 0L);
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final ModelSnapshot getBorder() {
        this.loadValue();
        return value.isPresent() ? (ModelSnapshot) value.get() : null;
    }

    @Override
    public final boolean isBordered() {
        this.loadValue();
        return value.isPresent();
    }

    /**
     * Maps the slot-10 int through OrderMapper.toOrder, passing 0 when the field is absent.
     */
    @Override
    public final int getPadding() {
        CountTable table = this.table;
        int length = table.length;
        int fallback = 0;
        short slot;
        if (length > 10) {
            slot = table.buffer.getShort(table.vtableStart + 10);
        } else {
            slot = 0;
        }
        int order = OrderMapper.toOrder(slot != 0 ? table.buffer.getInt(slot + table.base) : fallback);
        // A mapped result of 0 is reported as 1, so padding is never 0.
        return order == 0 ? 1 : order;
    }
}
