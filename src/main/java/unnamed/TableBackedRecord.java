/*
 * Reads a record table from a ByteBuffer by vtable slot. Six child references (slots 4, 6, 8, 10,
 * 16 and 20) are each wrapped once and cached, a string sits at slot 12 and an unsigned int at
 * slot 18. Each get and has pair calls the same loader, so whichever runs first fills the cache
 * and the other reuses it. Absent fields give null from the getters and false from the has
 * methods, and equality and hashing depend on the buffer window and the table's place in it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableBackedRecord extends AbstractTable implements RecordView {
    private final TableSlice table;

    /**
     * Each cache is null until its loader runs, then EmptyLazy.INSTANCE for an absent field or a
     * LazyHolder around the wrapped child: slots 4 and 6 wrap ScalarRecord, slots 8, 10 and 20
     * wrap ElementRecord, and slot 16 wraps NestedEntryRec.
     */
    private FlagStore listFour;
    private FlagStore listSix;
    private FlagStore listEight;
    private FlagStore listTen;
    private FlagStore listTwenty;
    private FlagStore listSixteen;

    public TableBackedRecord(TableSlice table) {
        super();
        this.table = table;
    }

    @Override
    public final ScalarView getFourItem() {
        // The cast matches the ScalarRecord that loadListFour stores, and null comes back when
        // slot 4 is absent or beyond a short vtable.
        loadListFour();
        return listFour.isPresent() ? ((ScalarView) listFour.get()) : null ;
    }

    @Override
    public final ScalarView getSixItem() {
        loadListSix();
        return listSix.isPresent() ? ((ScalarView) listSix.get()) : null ;
    }

    @Override
    public final ElementSpec getTenItem() {
        // Reads slot 10 through loadListTen, while getEightItem below reads slot 8; both return
        // ElementRecord views.
        loadListTen();
        return listTen.isPresent() ? ((ElementSpec) listTen.get()) : null ;
    }

    @Override
    public final ElementSpec getEightItem() {
        loadListEight();
        return listEight.isPresent() ? ((ElementSpec) listEight.get()) : null ;
    }

    @Override
    public final ElementSpec getTwentyItem() {
        loadListTwenty();
        return listTwenty.isPresent() ? ((ElementSpec) listTwenty.get()) : null ;
    }

    @Override
    public final OffsetApi getSixteenItem() {
        // Slot 16 is the only reference wrapped in NestedEntryRec, hence the cast to OffsetApi
        // rather than ElementSpec.
        loadListSixteen();
        return listSixteen.isPresent() ? ((OffsetApi) listSixteen.get()) : null ;
    }

    @Override
    public final int getFlags() {
        TableSlice table = this.table;
        // A vtable of 18 bytes or fewer has no slot 18, so the flags read as 0 like an absent
        // field. Masking with 0xffffffffL and casting back to int keeps the same 32 bits, so a
        // stored value above Integer.MAX_VALUE comes back negative.
        short fieldOffset = table.vtableSize > 18 ? table.buffer.getShort(table.vtableStart + 18) : 0;
        // Stored as an unsigned 32-bit value
        return (int) (fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) & 0xffffffffL : 0L);
    }

    @Override
    public final String getLabel() {
        TableSlice table = this.table;
        // Slot 12 holds the string field, and the label is null when the field is absent or the
        // vtable is too short to contain slot 12.
        short fieldOffset = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
        String label;
        if (fieldOffset != 0) {
            int position = fieldOffset + table.offset;
            ByteBuffer buffer = table.buffer;
            // The field stores a relative offset to the string, whose first 4 bytes give its byte
            // length, with the text after them: position 200 with a stored 16 gives stringStart
            // 216, the length is read there and the bytes begin at 220.
            int stringStart = position + buffer.getInt(position);
            int length = buffer.getInt(stringStart);
            boolean hasArray = buffer.hasArray();
            int bytesStart = stringStart + 4;
            // Buffer indices do not include the backing array's arrayOffset, so an array-backed
            // buffer with arrayOffset 10 reads bytesStart 220 from array index 230; buffers
            // without an array are read through the buffer itself.
            label = hasArray ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + bytesStart, length) : ByteBufferStrings.fromBuffer(buffer, bytesStart, length);
        } else {
            label = null;
        }
        return label;
    }

    @Override
    public final boolean hasFourItem() {
        // Triggers the same one-time load as getFourItem, so a later get call reuses the cached
        // wrapper.
        loadListFour();
        return listFour.isPresent();
    }

    @Override
    public final boolean hasSixItem() {
        loadListSix();
        return listSix.isPresent();
    }

    @Override
    public final boolean hasTenItem() {
        loadListTen();
        return listTen.isPresent();
    }

    @Override
    public final boolean hasEightItem() {
        loadListEight();
        return listEight.isPresent();
    }

    @Override
    public final boolean hasTwentyItem() {
        loadListTwenty();
        return listTwenty.isPresent();
    }

    @Override
    public final boolean hasSixteenItem() {
        loadListSixteen();
        return listSixteen.isPresent();
    }

    private final void loadListFour() {
        if (listFour == null) {
            TableSlice table = this.table;
            ScalarRef scalarTable = new ScalarRef();
            // A zero vtable slot means the field is absent
            short fieldOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                // The relative offset is added to the field's own position, so fieldOffset 8 at
                // table.offset 100 with a stored 24 places the child at 132. The null branch turns
                // into EmptyLazy.INSTANCE, which keeps later calls from reading the vtable again.
                scalarTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                scalarTable = null;
            }
            listFour = scalarTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ScalarRecord(scalarTable));
        }
    }

    private final void loadListSix() {
        if (listSix == null) {
            TableSlice table = this.table;
            ScalarRef scalarTable = new ScalarRef();
            // Same pattern as loadListFour, but for slot 6, and also wrapped in ScalarRecord.
            short fieldOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                scalarTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                scalarTable = null;
            }
            listSix = scalarTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ScalarRecord(scalarTable));
        }
    }

    private final void loadListEight() {
        if (listEight == null) {
            TableSlice table = this.table;
            TableBase entryTable = new TableBase();
            // Slots 8, 10 and 20 each wrap ElementRecord over a TableBase; the three loaders
            // differ only in the slot they read and the cache they fill.
            short fieldOffset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                entryTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                entryTable = null;
            }
            listEight = entryTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ElementRecord(entryTable));
        }
    }

    private final void loadListTen() {
        if (listTen == null) {
            TableSlice table = this.table;
            TableBase entryTable = new TableBase();
            short fieldOffset = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                entryTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                entryTable = null;
            }
            listTen = entryTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ElementRecord(entryTable));
        }
    }

    private final void loadListTwenty() {
        if (listTwenty == null) {
            TableSlice table = this.table;
            TableBase entryTable = new TableBase();
            // Slot 20 is the highest slot this class reads, so a vtable of 20 bytes or fewer
            // leaves this field absent.
            short fieldOffset = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                entryTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                entryTable = null;
            }
            listTwenty = entryTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new ElementRecord(entryTable));
        }
    }

    private final void loadListSixteen() {
        if (listSixteen == null) {
            TableSlice table = this.table;
            TableBase entryTable = new TableBase();
            // Built like the ElementRecord loaders, but the child is wrapped in NestedEntryRec.
            short fieldOffset = table.vtableSize > 16 ? table.buffer.getShort(table.vtableStart + 16) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                entryTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                entryTable = null;
            }
            listSixteen = entryTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new NestedEntryRec(entryTable));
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
        TableSlice other = ((TableBackedRecord) o).table;
        if (table == other) {
            return true;
        }
        // A null buffer equals only another null buffer. The position check after it compares each
        // table's distance past its buffer's current position, so table.position 40 at buffer
        // position 8 matches 72 at position 40.
        ByteBuffer buffer = table.buffer;
        ByteBuffer otherBuffer = other.buffer;
        if (buffer == null || otherBuffer == null) {
            return buffer == otherBuffer;
        }
        if (table.position - buffer.position() != other.position - otherBuffer.position()) {
            return false;
        }
        // Views over the same backing array and window are equal without comparing contents
        if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
                && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity()
                && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
            return true;
        }
        // ByteBuffer.equals compares only the remaining bytes; the table's position was compared
        // above and vtableStart plays no part. Two records over the same buffer window are equal
        // only when they point at the same table.
        return buffer.equals(otherBuffer);
    }

    @Override
    public final int hashCode() {
        // Hashes only the buffer's remaining bytes, so views over the same window share a hash
        // whatever table they point at, which keeps it consistent with equals; moving the buffer's
        // position or changing its bytes changes the hash.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
