/*
 * Reads one table from a ByteBuffer through a TableView and exposes its fields by slot number.
 * Slots 4 and 6 hold child tables wrapped as ModelDefinition; slots 8, 10, 12, 32 and 40 hold
 * child tables wrapped as OffsetVector. The other slots hold boolean bytes, ints, mapped modes and
 * a vector of strings at slot 38. Each field's offset is the 16-bit vtable entry at vtableStart
 * plus the slot, where 0 or a slot at or beyond vtableSize means absent, and it is relative to
 * table.position. Child wrappers are created on the first has or get call for their slot and
 * cached; scalar getters read the buffer on every call and fall back to a default when the field
 * is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

/*
 * Этот класс является View-обёрткой.
 * Структура хранится не в Java-объектах (POJO), а непосредственно в ByteBuffer.
 * Он предоставляет типизированный API (например, getKind()) для работы с сырыми байтами в буфере.
 * Дочерние структуры (OffsetVector, ModelDefinition) не создаются вместе с OffsetTable2,
 * а создаются только при первом обращении к соответствующему геттеру.
 */
public final class OffsetTable2 extends AbstractTable implements TableAccess {
    /**
     * Each slotNLazy field is null until its loadSlotN runs. It then holds EmptyLazy.INSTANCE for
     * an absent field or a LazyHolder around the wrapper. The has and get methods for a slot both
     * call the loader first, so either may be called first.
     */
    private FlagStore slot4Lazy;

    private FlagStore slot6Lazy;

    private FlagStore slot8Lazy;

    private FlagStore slot10Lazy;

    private FlagStore slot12Lazy;

    private FlagStore slot32Lazy;

    private FlagStore slot40Lazy;

    /**
     * Final, so the cached children always belong to this table.
     */
    private final TableView table;

    public OffsetTable2(TableView table) {
        this.table=table;
    }
    private final void loadSlot10() {
        if (this.slot10Lazy == null) {
            TableView table = this.table;
            GlyphRef result = new GlyphRef();
            // Example: vtable entry 16 with table.position 200 gives field 216. An int 24 stored
            // there puts the child table at 240, which init binds to the same buffer.
            int view = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                // Slots 8, 10, 12, 32 and 40 follow this exact shape and differ only in the slot
                // they read and the field they fill.
                OffsetVector wrapper = new OffsetVector(result);
                holder = new LazyHolder(wrapper);
            }
            slot10Lazy = holder;
        }
    }
    private final void loadSlot12() {
        if (this.slot12Lazy == null) {
            TableView table = this.table;
            GlyphRef result = new GlyphRef();
            int view = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                OffsetVector wrapper = new OffsetVector(result);
                holder = new LazyHolder(wrapper);
            }
            slot12Lazy = holder;
        }
    }
    private final void loadSlot8() {
        if (this.slot8Lazy == null) {
            TableView table = this.table;
            GlyphRef result = new GlyphRef();
            int view = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                OffsetVector wrapper = new OffsetVector(result);
                holder = new LazyHolder(wrapper);
            }
            slot8Lazy = holder;
        }
    }
    private final void loadSlot40() {
        if (this.slot40Lazy == null) {
            TableView table = this.table;
            GlyphRef result = new GlyphRef();
            int view = table.vtableSize > 40 ? table.buffer.getShort(table.vtableStart + 40) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                OffsetVector wrapper = new OffsetVector(result);
                holder = new LazyHolder(wrapper);
            }
            this.slot40Lazy = holder;
        }
    }

    private final void loadSlot32() {
        if (this.slot32Lazy == null) {
            TableView table = this.table;
            GlyphRef result = new GlyphRef();
            int view = table.vtableSize > 32 ? table.buffer.getShort(table.vtableStart + 32) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                OffsetVector wrapper = new OffsetVector(result);
                holder = new LazyHolder(wrapper);
            }

            slot32Lazy = holder;
        }
    }

    private final void loadSlot6() {
        if (this.slot6Lazy == null) {
            TableView table = this.table;
            // Slots 4 and 6 read a PairStruct and wrap it in ModelDefinition rather than
            // OffsetVector.
            PairStruct result = new PairStruct();
            int view = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                ModelDefinition wrapper = new ModelDefinition(result);
                holder = new LazyHolder(wrapper);
            }

            slot6Lazy = holder;
        }
    }

    private final void loadSlot4() {
        if (this.slot4Lazy == null) {
            TableView table = this.table;
            PairStruct result = new PairStruct();
            int view = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
            if (view != 0) {
                view += table.position;
                result.init(view + table.buffer.getInt(view), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                ModelDefinition wrapper = new ModelDefinition(result);
                holder = new LazyHolder(wrapper);
            }

            slot4Lazy = holder;
        }
    }
    @Override
    public final boolean hasSlot8() {
        // Presence checks for child slots build and cache the wrapper, so a later get for the same
        // slot reuses it.
        this.loadSlot8();
        return slot8Lazy.isPresent();
    }
    @Override
    public final boolean hasSlot40() {
        this.loadSlot40();
        return slot40Lazy.isPresent();
    }

    @Override
    public final boolean hasSlot32() {
        this.loadSlot32();
        return slot32Lazy.isPresent();
    }

    @Override
    public final boolean hasSlot6() {
        this.loadSlot6();
        return slot6Lazy.isPresent();
    }
    @Override
    public final boolean hasSlot18() {
        // Tests only the vtable entry and never reads the value. hasSlot18 can be true while
        // getSlot18Flag is false, when the stored byte is 0.
        return this.table.vtableSize > 18 && this.table.buffer.getShort(this.table.vtableStart + 18) != 0;
    }
    @Override
    public final boolean hasSlot28() {
        return this.table.vtableSize > 28 && this.table.buffer.getShort(this.table.vtableStart + 28) != 0;
    }
    @Override
    public final boolean getSlot36Flag() {
        TableView table = this.table;
        int offset = table.vtableSize > 36 ? table.buffer.getShort(table.vtableStart + 36) : 0;
        // A stored byte counts as true when it is non-zero; an absent field reads as false.
        return offset != 0 && table.buffer.get(offset + table.position) != 0;
    }
    @Override
    public final int getSlot30Mode() {
        TableView table = this.table;
        int offset = table.vtableSize > 30 ? table.buffer.getShort(table.vtableStart + 30) : 0;
        // An absent field is passed to the mapper as 0, and a mapper result of 0 is replaced by 1,
        // so callers never receive 0. The three mode slots map their stored numbers as
        // ModeMapper.toMode does (one-based, 0 unknown; no file names their modes).
        int mode = ModeMapper.toMode(offset != 0 ? table.buffer.getInt(offset + table.position) : 0);
        return mode == 0 ? 1 : mode;
    }
    @Override
    public final int getSlot26Mode() {
        TableView table = this.table;
        int offset = table.vtableSize > 26 ? table.buffer.getShort(table.vtableStart + 26) : 0;
        // Uses the same mapping and default of 1 as getSlot30Mode, applied to slot 26.
        int mode = ModeMapper.toMode(offset != 0 ? table.buffer.getInt(offset + table.position) : 0);
        return mode == 0 ? 1 : mode;
    }
    @Override
    public final int getSlot28Mode() {
        TableView table = this.table;
        // hasSlot28 reads the same vtable entry, and it is the only way to tell an absent field
        // from one whose mode defaulted to 1.
        int offset = table.vtableSize > 28 ? table.buffer.getShort(table.vtableStart + 28) : 0;
        int mode = ModeMapper.toMode(offset != 0 ? table.buffer.getInt(offset + table.position) : 0);
        return mode == 0 ? 1 : mode;
    }
    @Override
    public final boolean hasSlot4() {
        this.loadSlot4();
        return slot4Lazy.isPresent();
    }
    @Override
    public final boolean getSlot14Flag(){
        TableView table = this.table;
        int offset = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
        // Slots 14, 16 and 18 read one byte each, with the same absent-means-false rule as slot
        // 36.
        return offset != 0 && table.buffer.get(offset + table.position) != 0;
    }
    @Override
    public final boolean getSlot16Flag(){
        TableView table = this.table;
        int offset = table.vtableSize > 16 ? table.buffer.getShort(table.vtableStart + 16) : 0;
        return offset != 0 && table.buffer.get(offset + table.position) != 0;
    }
    @Override
    public final boolean getSlot18Flag(){
        TableView table = this.table;
        int offset = table.vtableSize > 18 ? table.buffer.getShort(table.vtableStart + 18) : 0;
        return offset != 0 && table.buffer.get(offset + table.position) != 0;
    }
    @Override
    public final int getSlot22Value(){
        TableView table = this.table;
        int offset = table.vtableSize > 22 ? table.buffer.getShort(table.vtableStart + 22) : 0;
        // An absent int field reads as 0, so here a stored 0 and a missing field look the same.
        return offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
    }
    @Override
    public final int getSlot24Value(){
        TableView table = this.table;
        int offset = table.vtableSize > 24 ? table.buffer.getShort(table.vtableStart + 24) : 0;
        return offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
    }
    @Override
    public final int getSlot34Value(){
        TableView table = this.table;
        int offset = table.vtableSize > 34 ? table.buffer.getShort(table.vtableStart + 34) : 0;
        // значение хранится как беззнаковое 32-битное число
        return (int) (offset != 0 ? table.buffer.getInt(offset + table.position) & 0xffffffffL : 0L);
    }
    @Override
    public final int getSlot38Value(){
        TableView table = this.table;
        int offset = table.vtableSize > 38 ? table.buffer.getShort(table.vtableStart + 38) : 0;
        if (offset != 0) {
            int vectorPos = offset + table.position;
            // Follows the relative offset to the vector. The int at its start is the element
            // count, which bounds the indexes getStringAt should be given.
            vectorPos += table.buffer.getInt(vectorPos);
            // длина вектора
            return table.buffer.getInt(vectorPos);
        } else {
            return 0;
        }
    }
    @Override
    public final int getKind() {
        TableView table = this.table;
        int offset = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
        // A stored 0 maps to 1 and a stored 1 maps to 2. Any other value, such as 5, maps to 0 and
        // is then raised to 1, and an absent field reads as 0 and so also gives 1. Callers
        // therefore only ever see 1 or 2.
        int result = offset != 0 ? table.buffer.getInt(offset + table.position) : 0;
        int kindResult;
        if (result == 0) {
            kindResult = 1;
        } else if (result == 1) {
            kindResult = 2;
        } else{
            kindResult = 0;
        }

        if (kindResult == 0) {
            kindResult = 1;
        }

        return kindResult;
    }
    @Override
    public final boolean hasSlot34() {
        return table.vtableSize > 34 && table.buffer.getShort(table.vtableStart + 34) != 0;
    }

    @Override
    public final int hashCode() {
        // Depends only on the buffer's remaining content, so tables at different positions in one
        // buffer share a hash code while equals keeps them apart.
        return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            OffsetTable2 other = (OffsetTable2) obj;
            if (this.table == other.table) {
                return true;
            }
            ByteBuffer aBuf = this.table.buffer;
            ByteBuffer bBuf = other.table.buffer;
            // Table positions are compared relative to their buffers' positions, so the same table
            // seen through differently positioned buffers can still compare equal.
            if (aBuf != null && bBuf != null && this.table.position - aBuf.position() != other.table.position - bBuf.position()) {
                return false;
            }
            if (aBuf == bBuf) {
                return true;
            } else if (aBuf == null) {
                return bBuf == null;
            } else {
                if (bBuf != null) {
                    // Identical heap arrays and bounds mean identical bytes, so ByteBuffer.equals,
                    // which compares remaining content, runs only when this shortcut does not
                    // apply.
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
        } else {
            return false;
        }
    }
    @Override
    public final boolean hasSlot10() {
        this.loadSlot10();
        return slot10Lazy.isPresent();
    }
    @Override
    public final boolean hasSlot12() {
        this.loadSlot12();
        return slot12Lazy.isPresent();
    }
    @Override
    public final ShapeView getSlot6Object() {
        this.loadSlot6();
        // The cast succeeds only if ModelDefinition is a ShapeView. An absent slot returns null
        // rather than throwing.
        return this.slot6Lazy.isPresent() ? (ShapeView) this.slot6Lazy.get() : null;
    }

    @Override
    public final ShapeView getSlot4Object() {
        this.loadSlot4();
        return this.slot4Lazy.isPresent() ? (ShapeView) this.slot4Lazy.get() : null;
    }

    @Override
    public final ElementSpec getSlot10Object() {
        this.loadSlot10();
        // The ElementSpec getters cast the cached OffsetVector in the same way and return null for
        // an absent slot.
        return this.slot10Lazy.isPresent() ? (ElementSpec) this.slot10Lazy.get() : null;
    }

    @Override
    public final ElementSpec getSlot12Object() {
        this.loadSlot12();
        return this.slot12Lazy.isPresent() ? (ElementSpec) this.slot12Lazy.get() : null;
    }

    @Override
    public final ElementSpec getSlot8Object() {
        this.loadSlot8();
        return this.slot8Lazy.isPresent() ? (ElementSpec) this.slot8Lazy.get() : null;
    }

    @Override
    public final ElementSpec getSlot40Object() {
        this.loadSlot40();
        return this.slot40Lazy.isPresent() ? (ElementSpec) this.slot40Lazy.get() : null;
    }

    @Override
    public final ElementSpec getSlot32Object() {
        this.loadSlot32();
        return this.slot32Lazy.isPresent() ? (ElementSpec) this.slot32Lazy.get() : null;
    }
    @Override
    public final String getStringAt(int index){
        TableView table = this.table;
        int offset = table.vtableSize > 38 ? table.buffer.getShort(table.vtableStart + 38) : 0;
        String result;
        if (offset != 0) {
            int vectorPos = offset + table.position;
            int vectorStart = vectorPos + table.buffer.getInt(vectorPos);
            ByteBuffer buffer = table.buffer;
            // элемент вектора — относительная ссылка на строку (длина + байты)
            int elementPos = vectorStart + 4 + (index << 2);
            // Example: with the vector at 300, index 2 puts the element at 312. An int 40 there
            // puts the string length at 352 and its bytes from 356.
            int stringPos = elementPos + buffer.getInt(elementPos);
            int length = buffer.getInt(stringPos);
            int dataStart = stringPos + 4;
            // dataStart is a buffer index, so arrayOffset is added before reading the backing
            // array directly.
            if (buffer.hasArray()) {
                result = ByteBufferStrings.fromArray(buffer.array(), buffer.arrayOffset() + dataStart, length);
            } else {
                result = ByteBufferStrings.fromBuffer(buffer, dataStart, length);
            }
        } else {
            result = null;
        }
        if (result == null) {
            // An absent slot 38 throws IndexOutOfBoundsException, matching getSlot38Value
            // returning 0. The index itself is not checked against that count.
            throw new IndexOutOfBoundsException();
        }
        return result;
    }
}
