/*
 * Reads one table from a shared ByteBuffer through its vtable. getCount reads an inline int from
 * slot 4 on every call. getPrimary and hasValues share one wrapper around the child table
 * referenced from slot 6, which is built on first use and cached in values. Equality and hashing
 * depend on the buffer window and on where the table sits in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableBackedList extends AbstractTable implements ListView {
    private final TableBase table;
    /**
     * Null until loadValues runs. After that it holds EmptyLazy.INSTANCE for an absent field or a
     * LazyHolder, so isPresent alone tells whether the field exists and the vtable is not read
     * again.
     */
    private FlagStore values;

    public TableBackedList(TableBase table) {
        super();
        this.table = table;
    }

    @Override
    public final ElementSpec getPrimary() {
        loadValues();
        return values.isPresent() ? ((ElementSpec) values.get()) : null ;
    }

    @Override
    public final int getCount() {
        TableBase table = this.table;
        // Slot 4 holds the field's offset from the table start. A vtable of 4 bytes or fewer has
        // no such slot, so, like an absent field, the count falls back to 0.
        short fieldOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
        return fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.position) : 0;
    }

    @Override
    public final boolean hasValues() {
        loadValues();
        return values.isPresent();
    }

    private final void loadValues() {
        if (this.values == null) {
            TableBase table = this.table;
            TableBase entryTable = new TableBase();
            // A zero vtable slot means the field is absent
            short fieldOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.position;
                // The stored int is an offset relative to its own position: with fieldOffset 8 and
                // table.position 100, position is 108, and a stored 24 puts the child table at
                // 132.
                entryTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                entryTable = null;
            }
            this.values = entryTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ElementRecord(entryTable));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TableBase other = ((TableBackedList) o).table;
        if (table == other) {
            return true;
        }
        ByteBuffer buffer = table.buffer;
        ByteBuffer otherBuffer = other.buffer;
        if (buffer == null || otherBuffer == null) {
            return buffer == otherBuffer;
        }
        // Compares how far each table sits past its buffer's current position: table.position 40
        // with buffer position 8 matches 72 with position 40, since both give 32.
        if (table.position - buffer.position() != other.position - otherBuffer.position()) {
            return false;
        }
        // Views over the same backing array and window are equal without comparing contents
        if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
                && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity()
                && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
            return true;
        }
        return buffer.equals(otherBuffer);
    }

    @Override
    public final int hashCode() {
        // Hashes only the buffer's remaining bytes, so every view over the same buffer window
        // shares a hash whatever table it points at.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
