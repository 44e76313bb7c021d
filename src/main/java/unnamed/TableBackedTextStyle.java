/*
 * Reads a text-style table from a ByteBuffer by vtable slot. Floats and enum-like codes are read
 * afresh on each call and fall back to defaults when their slot is absent. Eleven reference fields
 * are each loaded once by a loadCurve method and cached in a curve field, which the matching
 * getter and has method share. Table fields (slots 4, 18, 20 and 46) follow a relative offset to a
 * child table, while struct fields (slots 6 to 16 and 34) point straight at inline bytes. Getters
 * are tied to caches by the loader they call, not by letter: getMarkerBrushA uses curveJ at slot
 * 34.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableBackedTextStyle extends AbstractTable implements StyleKeys {
    private final TextStyleSlice table;

    /**
     * Each cache is null until its loader runs, then EmptyLazy.INSTANCE when the slot is absent or
     * a LazyHolder. curveA, curveH and curveI hold LazyFieldTable, curveK holds RangeTable, and
     * the other seven hold FieldLoader.
     */
    private FlagStore curveA;
    private FlagStore curveB;
    private FlagStore curveC;
    private FlagStore curveD;
    private FlagStore curveE;
    private FlagStore curveF;
    private FlagStore curveG;
    private FlagStore curveH;
    private FlagStore curveI;
    private FlagStore curveJ;
    private FlagStore curveK;

    public TableBackedTextStyle(TextStyleSlice table) {
        super();
        this.table = table;
    }

    @Override
    public final float getScale() {
        TextStyleSlice table = this.table;
        // Slot 32. An absent field, or a vtable of 32 bytes or fewer, yields 1.0F instead of 0;
        // hasWidthOverride tests the same slot.
        short fieldOffset = table.vtableSize > 32 ? table.buffer.getShort(table.vtableStart + 32) : 0;
        return fieldOffset != 0 ? table.buffer.getFloat(fieldOffset + table.offset) : 1.0F;
    }

    @Override
    public final float getOffsetX() {
        TextStyleSlice table = this.table;
        // Slot 40, with 0.0F when it is absent; getOffsetY reads slot 30, the slot that
        // hasHeightOverride tests.
        short fieldOffset = table.vtableSize > 40 ? table.buffer.getShort(table.vtableStart + 40) : 0;
        return fieldOffset != 0 ? table.buffer.getFloat(fieldOffset + table.offset) : 0.0F;
    }

    @Override
    public final float getOffsetY() {
        TextStyleSlice table = this.table;
        short fieldOffset = table.vtableSize > 30 ? table.buffer.getShort(table.vtableStart + 30) : 0;
        return fieldOffset != 0 ? table.buffer.getFloat(fieldOffset + table.offset) : 0.0F;
    }

    @Override
    public final Item getMarkerBrushA() {
        loadCurveJ();
        return curveJ.isPresent() ? ((Item) curveJ.get()) : null ;
    }

    @Override
    public final Item getMarkerBrushB() {
        // curveB holds the inline struct at slot 6, wrapped in FieldLoader and cast to Item.
        loadCurveB();
        return curveB.isPresent() ? ((Item) curveB.get()) : null ;
    }

    @Override
    public final ListAccessor getCornerBrush() {
        // curveH is a table field at slot 18, so this returns the LazyFieldTable view cast to
        // ListAccessor.
        loadCurveH();
        return curveH.isPresent() ? ((ListAccessor) curveH.get()) : null ;
    }

    @Override
    public final ListAccessor getMarkerBrush() {
        // curveI is the table field at slot 20, handled the same way as getCornerBrush.
        loadCurveI();
        return curveI.isPresent() ? ((ListAccessor) curveI.get()) : null ;
    }

    @Override
    public final Item getBorderBrush() {
        // curveG is the struct at slot 16; the brush getters returning Item all read struct slots
        // through FieldLoader.
        loadCurveG();
        return curveG.isPresent() ? ((Item) curveG.get()) : null ;
    }

    @Override
    public final Item getGlowBrush() {
        loadCurveC();
        return curveC.isPresent() ? ((Item) curveC.get()) : null ;
    }

    @Override
    public final Item getFillBrush() {
        loadCurveF();
        return curveF.isPresent() ? ((Item) curveF.get()) : null ;
    }

    @Override
    public final Item getStrokeBrush() {
        loadCurveE();
        return curveE.isPresent() ? ((Item) curveE.get()) : null ;
    }

    @Override
    public final Item getShadowBrush() {
        loadCurveD();
        return curveD.isPresent() ? ((Item) curveD.get()) : null ;
    }

    @Override
    public final ListAccessor getLabelBrush() {
        // curveA is the table field at slot 4, the lowest slot this class reads.
        loadCurveA();
        return curveA.isPresent() ? ((ListAccessor) curveA.get()) : null ;
    }

    @Override
    public final RangeAccessor getDecoration() {
        // curveK at slot 46 is the only field wrapped in RangeTable, so the cast is to
        // RangeAccessor.
        loadCurveK();
        return curveK.isPresent() ? ((RangeAccessor) curveK.get()) : null ;
    }

    @Override
    public final boolean hasCurveJ() {
        // Loads and caches curveJ exactly as getMarkerBrushA does, so the vtable is read once
        // whichever of the two runs first.
        loadCurveJ();
        return curveJ.isPresent();
    }

    @Override
    public final boolean hasCurveB() {
        loadCurveB();
        return curveB.isPresent();
    }

    @Override
    public final boolean hasCurveH() {
        loadCurveH();
        return curveH.isPresent();
    }

    @Override
    public final boolean hasCurveI() {
        loadCurveI();
        return curveI.isPresent();
    }

    @Override
    public final boolean hasCurveG() {
        loadCurveG();
        return curveG.isPresent();
    }

    @Override
    public final boolean hasCurveC() {
        loadCurveC();
        return curveC.isPresent();
    }

    @Override
    public final boolean hasCurveF() {
        loadCurveF();
        return curveF.isPresent();
    }

    @Override
    public final boolean hasCurveE() {
        loadCurveE();
        return curveE.isPresent();
    }

    @Override
    public final boolean hasCurveD() {
        loadCurveD();
        return curveD.isPresent();
    }

    @Override
    public final boolean hasCurveA() {
        loadCurveA();
        return curveA.isPresent();
    }

    @Override
    public final boolean hasCurveK() {
        loadCurveK();
        return curveK.isPresent();
    }

    @Override
    public final boolean hasWidthOverride() {
        TextStyleSlice table = this.table;
        // Tests the slot that getScale reads without reading the float; a vtable of 32 bytes or
        // fewer counts as no override.
        return table.vtableSize > 32 && table.buffer.getShort(table.vtableStart + 32) != 0;
    }

    @Override
    public final boolean hasHeightOverride() {
        TextStyleSlice table = this.table;
        // Tests slot 30, the slot getOffsetY reads, and a short vtable counts as no override.
        return table.vtableSize > 30 && table.buffer.getShort(table.vtableStart + 30) != 0;
    }

    @Override
    public final int getStyleCode() {
        TextStyleSlice table = this.table;
        short fieldOffset = table.vtableSize > 26 ? table.buffer.getShort(table.vtableStart + 26) : 0;
        // The raw int from slot 26, or 0 when the slot is absent, goes through
        // StyleCode.fromValue. A result of 0 is replaced by StyleCode.fromValue(0), not by the
        // literal 1 that the other code getters use.
        int code = StyleCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? StyleCode.fromValue(0) : code;
    }

    @Override
    public final int getLevelCode() {
        TextStyleSlice table = this.table;
        short fieldOffset = table.vtableSize > 24 ? table.buffer.getShort(table.vtableStart + 24) : 0;
        // An absent slot 24 passes 0 to LevelCode.fromValue, and any result of 0 is replaced by 1,
        // so this never returns 0.
        int code = LevelCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getDensityCode() {
        TextStyleSlice table = this.table;
        // Slot 36 is converted with StyleCode.fromValue, the converter also used for slots 26 and
        // 28, and 0 becomes 1.
        short fieldOffset = table.vtableSize > 36 ? table.buffer.getShort(table.vtableStart + 36) : 0;
        int code = StyleCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getOrderCode() {
        TextStyleSlice table = this.table;
        // Slot 42 goes through OrderCode.fromValue, and 0 becomes 1, as in the other code getters.
        short fieldOffset = table.vtableSize > 42 ? table.buffer.getShort(table.vtableStart + 42) : 0;
        int code = OrderCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getModeCode() {
        TextStyleSlice table = this.table;
        // Slot 22 goes through ModeCode.fromValue, and a result of 0 becomes 1.
        short fieldOffset = table.vtableSize > 22 ? table.buffer.getShort(table.vtableStart + 22) : 0;
        int code = ModeCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getKindCode() {
        TextStyleSlice table = this.table;
        // Slot 44 goes through KindCode.fromValue, and a result of 0 becomes 1.
        short fieldOffset = table.vtableSize > 44 ? table.buffer.getShort(table.vtableStart + 44) : 0;
        int code = KindCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getSizeCode() {
        TextStyleSlice table = this.table;
        // Slot 28 goes through StyleCode.fromValue, and a result of 0 becomes 1.
        short fieldOffset = table.vtableSize > 28 ? table.buffer.getShort(table.vtableStart + 28) : 0;
        int code = StyleCode.fromValue(fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.offset) : 0);
        return code == 0 ? 1 : code;
    }

    @Override
    public final int getPhaseCode() {
        TextStyleSlice table = this.table;
        // Unlike the other code getters, slot 38 is mapped inline rather than through a fromValue
        // method.
        short fieldOffset = table.vtableSize > 38 ? table.buffer.getShort(table.vtableStart + 38) : 0;
        int code = 0;
        if (fieldOffset != 0) {
            // Raw values 0..2 map to codes 1..3; anything else is unknown (0)
            int raw = table.buffer.getInt(fieldOffset + table.offset);
            if (raw == 0) {
                code = 1;
            } else if (raw == 1) {
                code = 2;
            } else if (raw == 2) {
                code = 3;
            }
        } else {
            // An absent slot 38 gives code 1, the same as a stored 0.
            code = 1;
        }
        // Turns an unknown raw value such as 5 from 0 into 1, so this never returns 0.
        return code != 0 ? code : 1;
    }

    private final void loadCurveA() {
        if (curveA == null) {
            TextStyleSlice table = this.table;
            UnionTableRef fieldTable = new UnionTableRef();
            // A zero vtable slot means the field is absent
            short fieldOffset = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                fieldTable = null;
            }
            curveA = fieldTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new LazyFieldTable(fieldTable));
        }
    }

    private final void loadCurveB() {
        if (curveB == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            short fieldOffset = table.vtableSize > 6 ? table.buffer.getShort(table.vtableStart + 6) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                // Struct field: its bytes sit inline at position, so no relative offset is
                // followed, unlike loadCurveA. With fieldOffset 12 and table.offset 100, the
                // struct starts at 112.
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveB = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveC() {
        if (curveC == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Same inline-struct pattern as loadCurveB, for slot 8, feeding getGlowBrush and
            // hasCurveC.
            short fieldOffset = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveC = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveD() {
        if (curveD == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Inline struct at slot 10, feeding getShadowBrush and hasCurveD.
            short fieldOffset = table.vtableSize > 10 ? table.buffer.getShort(table.vtableStart + 10) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveD = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveE() {
        if (curveE == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Inline struct at slot 12, feeding getStrokeBrush and hasCurveE.
            short fieldOffset = table.vtableSize > 12 ? table.buffer.getShort(table.vtableStart + 12) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveE = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveF() {
        if (curveF == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Inline struct at slot 14, feeding getFillBrush and hasCurveF.
            short fieldOffset = table.vtableSize > 14 ? table.buffer.getShort(table.vtableStart + 14) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveF = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveG() {
        if (curveG == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Inline struct at slot 16, the last of the consecutive struct slots, feeding
            // getBorderBrush and hasCurveG.
            short fieldOffset = table.vtableSize > 16 ? table.buffer.getShort(table.vtableStart + 16) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveG = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveH() {
        if (curveH == null) {
            TextStyleSlice table = this.table;
            UnionTableRef fieldTable = new UnionTableRef();
            // Table field at slot 18, built like loadCurveA; getCornerBrush and hasCurveH share
            // the cached result.
            short fieldOffset = table.vtableSize > 18 ? table.buffer.getShort(table.vtableStart + 18) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                fieldTable = null;
            }
            curveH = fieldTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new LazyFieldTable(fieldTable));
        }
    }

    private final void loadCurveI() {
        if (curveI == null) {
            TextStyleSlice table = this.table;
            UnionTableRef fieldTable = new UnionTableRef();
            // Table field at slot 20, built like loadCurveA; getMarkerBrush and hasCurveI share
            // it.
            short fieldOffset = table.vtableSize > 20 ? table.buffer.getShort(table.vtableStart + 20) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldTable.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                fieldTable = null;
            }
            curveI = fieldTable == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new LazyFieldTable(fieldTable));
        }
    }

    private final void loadCurveJ() {
        if (curveJ == null) {
            TextStyleSlice table = this.table;
            FieldRef fieldStruct = new FieldRef();
            // Inline struct at slot 34, apart from the other struct slots 6 to 16, feeding
            // getMarkerBrushA and hasCurveJ.
            short fieldOffset = table.vtableSize > 34 ? table.buffer.getShort(table.vtableStart + 34) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                fieldStruct.buffer = table.buffer;
                if (fieldStruct.buffer != null) {
                    fieldStruct.offset = position;
                } else {
                    fieldStruct.offset = 0;
                }
            } else {
                fieldStruct = null;
            }
            curveJ = fieldStruct == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new FieldLoader(fieldStruct));
        }
    }

    private final void loadCurveK() {
        if (curveK == null) {
            TextStyleSlice table = this.table;
            RangeRecord rangeData = new RangeRecord();
            // Slot 46 is the highest slot read here, so a vtable of 46 bytes or fewer leaves the
            // decoration absent; the RangeRecord child is wrapped in RangeTable.
            short fieldOffset = table.vtableSize > 46 ? table.buffer.getShort(table.vtableStart + 46) : 0;
            if (fieldOffset != 0) {
                int position = fieldOffset + table.offset;
                rangeData.assign(position + table.buffer.getInt(position), table.buffer);
            } else {
                rangeData = null;
            }
            curveK = rangeData == null ? (FlagStore) EmptyLazy.INSTANCE : new LazyHolder(new RangeTable(rangeData));
        }
    }

    /**
     * Equality depends on the buffer's remaining bytes and the table's place in them, not vtableStart.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TextStyleSlice other = ((TableBackedTextStyle) o).table;
        if (table == other) {
            return true;
        }
        ByteBuffer buffer = table.buffer;
        ByteBuffer otherBuffer = other.buffer;
        // A null buffer equals only another null buffer.
        if (buffer == null || otherBuffer == null) {
            return buffer == otherBuffer;
        }
        // Compares each table's distance past its buffer's current position: position 40 at buffer
        // position 8 matches 72 at position 40, since both give 32.
        if (table.position - buffer.position() != other.position - otherBuffer.position()) {
            return false;
        }
        // Views over the same backing array and window are equal without comparing contents
        if (buffer.hasArray() && otherBuffer.hasArray() && buffer.array() == otherBuffer.array()
                && buffer.arrayOffset() == otherBuffer.arrayOffset() && buffer.capacity() == otherBuffer.capacity()
                && buffer.position() == otherBuffer.position() && buffer.remaining() == otherBuffer.remaining()) {
            return true;
        }
        // Falls back to comparing remaining bytes, so separate buffers holding the same bytes are
        // equal when the tables sit at the same relative place.
        return buffer.equals(otherBuffer);
    }

    @Override
    public final int hashCode() {
        // Hashes only the buffer's remaining bytes, which matches how equals treats views over
        // equal windows.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
