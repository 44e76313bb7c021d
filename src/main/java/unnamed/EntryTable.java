/*
 * Reads one table stored in a ByteBuffer through a ValueRef. It gives lazily built child views for
 * field slots 4 and 6, a string at slot 10, and a vector at slot 8 whose elements are tables of
 * the same shape, which withDepth wraps as EntryTable again. Each field's offset comes from the
 * 16-bit vtable entry at vtableStart plus the slot number. A value of 0, or a slot at or beyond
 * vtableSize, means absent; otherwise the offset is added to table.position. The slot 4 and 6
 * holders are built on first use and then reused, and every accessor that needs one calls its
 * loader before reading the field.
 */
package unnamed;

import java.nio.ByteBuffer;

/*
 * Обёртка над таблицей в ByteBuffer.
 * Дочерние структуры (слоты 4 и 6) создаются через FlagStore только при первом обращении.
 */
public final class EntryTable extends AbstractTable implements ModelSnapshot {
    /**
     * Null until loadSlot4 runs. After that it holds EmptyLazy.INSTANCE or a LazyHolder, so the
     * slot is resolved at most once per object.
     */
    private FlagStore slot4Lazy;
    private FlagStore slot6Lazy;

    /**
     * Final, so one EntryTable always reads the same table, and its cached children always belong
     * to it.
     */
    private final ValueRef table;

    public EntryTable(final ValueRef table) {
        this.table = table;
    }

    private final void loadSlot6() {
        if (this.slot6Lazy == null) {
            final ValueRef table = this.table;
            SlotStruct result = new SlotStruct();
            // The slot 6 offset is relative to table.position, and the vtableSize check keeps
            // reads inside a shorter vtable. Example: offset 12 at position 100 gives field 112,
            // and an int 20 stored there puts the child at 132.
            int slotPositionStartSlot6 = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
            if (slotPositionStartSlot6 != 0) {
                slotPositionStartSlot6 += table.position;
                result.assign(slotPositionStartSlot6 + table.buffer.getInt(slotPositionStartSlot6), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            // An absent field stores EmptyLazy.INSTANCE rather than leaving the field null, so
            // later calls skip the vtable lookup.
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                final BufferHolder view = new BufferHolder(result);
                holder = new LazyHolder(view);
            }

            this.slot6Lazy = holder;
        }
    }

    private final void loadSlot4() {
        if (this.slot4Lazy == null) {
            final  ValueRef table = this.table;
            // Slot 4 builds a ByteTableView over GlyphRef, and slot 6 builds a BufferHolder over
            // SlotStruct. getShadow and getTransform cast to ListEntryRef and
            // ElementDescriptor, relying on these being the stored objects.
            GlyphRef result = new GlyphRef();

            // Same lookup as loadSlot6 but on slot 4, and the found struct is a GlyphRef instead
            // of a SlotStruct.
            int slotPositionStartSlot4 = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
            if (slotPositionStartSlot4 != 0) {
                slotPositionStartSlot4 += table.position;
                result.assign(slotPositionStartSlot4 + table.buffer.getInt(slotPositionStartSlot4), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                final ByteTableView view = new ByteTableView(result);
                holder = new LazyHolder(view);
            }
            this.slot4Lazy = holder;
        }
    }

    @Override
    public final boolean isHidden() {
        this.loadSlot6();
        return this.slot6Lazy.isPresent();
    }

    @Override
    public final boolean isFilled() {
        this.loadSlot4();
        return this.slot4Lazy.isPresent();
    }
    @Override
    public final int getDepth() {
        TableBase table = this.table;
        // Follows the slot 8 relative offset to the vector and returns the int at its start, which
        // is the element count. An absent vector counts as 0.
        int slotPositionStartSlot8 = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
        return slotPositionStartSlot8 != 0 ? table.buffer.getInt(slotPositionStartSlot8 + table.position + table.buffer.getInt(slotPositionStartSlot8 + table.position)) : 0;
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode depends on the remaining bytes and not on table.position. Tables
        // that equals accepts have buffers of equal content, so their hash codes match.
        return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            final EntryTable other = (EntryTable)obj;
            // Equality depends on the buffer and, as in OffsetTable2, on table.position within
            // it.
            if(this.table==other.table){return true;}
            ByteBuffer aBuf = this.table.buffer;
            ByteBuffer bBuf = other.table.buffer;
            // Compares each table's position relative to its buffer's position. Example: tables at
            // 40 in buffers positioned at 0 and 8 give 40 and 32, so they are unequal.
            if(aBuf!=null && bBuf!=null && this.table.position - aBuf.position() != other.table.position - bBuf.position()){return false;}
            if(aBuf==bBuf){return true;}
            else if(aBuf==null) return  bBuf==null;
            else{
                if(bBuf!=null){
                    // When both buffers are heap buffers over the same array with identical
                    // offset, capacity, position and remaining, they hold the same bytes. In that
                    // case the content comparison is skipped; otherwise ByteBuffer.equals decides.
                    if (!aBuf.hasArray() || !bBuf.hasArray() || aBuf.array() != bBuf.array() || aBuf.arrayOffset() != bBuf.arrayOffset() || aBuf.capacity() != bBuf.capacity() || aBuf.position() != bBuf.position() || aBuf.remaining() != bBuf.remaining()) {
                        if (!aBuf.equals(bBuf)) {
                            return false;
                        }
                    }

                    return true;
                }
            }
            // Reached only when this buffer is non-null and the other is null.
            return false;
        } else {  return false;   }
    }
    @Override
    public final String getLabel() {
        ValueRef table = this.table;
        // The string field points through a relative int to a length prefix followed by the bytes.
        // Example: a field at 112 holding 20 gives the length at 132 and the data from 136. Heap
        // buffers decode from the backing array with arrayOffset added; other buffers decode
        // through the buffer itself. An absent field returns null.
        int slotPositionStartSlot10 = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
        if (slotPositionStartSlot10 != 0) {
            int stringPos = slotPositionStartSlot10 + table.position;
            ByteBuffer buffer = table.buffer;
            stringPos += buffer.getInt(stringPos);
            int length = buffer.getInt(stringPos);
            int dataStart = stringPos + 4;
            return buffer.hasArray() ? ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, length) : ByteBufferStrings.fromBuffer(buffer, dataStart, length);
        }
        return null;
    }
    @Override
    public final boolean isClipped() {
        // Decodes the whole slot 10 string just to test that it is present.
        return this.getLabel() != null;
    }
    @Override
    public final ListEntryRef getShadow() {
        this.loadSlot4();
        return this.slot4Lazy.isPresent() ? (ListEntryRef) this.slot4Lazy.get() : null;
    }
    @Override
    public final ElementDescriptor getTransform() {
        this.loadSlot6();
        return this.slot6Lazy.isPresent() ? (ElementDescriptor) this.slot6Lazy.get() : null;
    }
    @Override
    public final ModelSnapshot withDepth(final int index) {
        ValueRef child = new ValueRef();
        ValueRef table = this.table;
        int slotPositionForChild = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
        if (slotPositionForChild != 0) {
            slotPositionForChild += table.position;
            // Element index sits at vector start + 4 + index * 4, so index 3 is at +16. The index
            // is not checked against getDepth.
            int elementPos = slotPositionForChild + table.buffer.getInt(slotPositionForChild) + 4 + (index << 2);
            child.init(elementPos + table.buffer.getInt(elementPos), table.buffer);
        } else {
            child = null;
        }

        if (child == null) {
            // An absent slot 8 makes every index fail with IndexOutOfBoundsException, which
            // matches getDepth returning 0.
            throw new IndexOutOfBoundsException();
        } else {
            return new EntryTable(child);
        }
    }
}
