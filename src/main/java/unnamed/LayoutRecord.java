/*
 * Reads a record straight out of a shared ByteBuffer through the FlatTable it is built on, without
 * copying. Each getter reads a two-byte slot at a fixed offset after table.vtableStart. A zero slot,
 * or an offset at or past table.vtableSize, means the field is absent and the getter returns its
 * default. Scalar fields are read again on every call. Nested records are wrapped once in a
 * FlagStore by the load methods and cached, so each nested getter and presence check calls its
 * load method before it touches the field. equals looks at the underlying
 * buffer and the table's place in it, hashCode at the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LayoutRecord extends AbstractTable implements ThemeMessage {
    /**
     * Cached holders for the nested records. null means not loaded yet, and EmptyLazy.EMPTY means
     * loaded but absent. Each is set once by its load method and never reset, so it reflects the
     * buffer as it was at first access.
     */
    private FlagStore nameInfo;
    private FlagStore paintInfo;
    private FlagStore shapeInfo;
    private FlagStore glyphA;
    private FlagStore glyphB;
    private FlagStore glyphC;
    private FlagStore glyphD;
    private FlagStore extraInfo;
    /**
     * Every read below depends on this table's buffer, position, base and length.
     */
    private final FlatTable table;

    /**
     * Keeps the table as given; nothing is read from the buffer until a getter runs.
     */
    public LayoutRecord(FlatTable table) {
        this.table = table;
    }

    /**
     * Fills extraInfo from the slot at offset 36. The slot plus table.base locates a four-byte
     * relative offset, and adding that offset to its own location gives the start of the nested
     * record. For example, slot 8, base 100 and a stored offset of 40 give pos 108 and place the
     * NameRef at 148.
     */
    private final void loadExtra() {
        if (this.extraInfo == null) {
            FlatTable table = this.table;
            NameRef nameRef = new NameRef();
            short slot;
            // A table whose slot area ends at or before offset 36 reads this field as absent
            // instead of reading a slot it does not have.
            if (table.length > 36) {
                slot = table.buffer.getShort(table.vtableStart + 36);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                nameRef.init(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                // Dropping the ref marks the field absent, so the shared empty holder is stored
                // below.
                nameRef = null;
            }
            FlagStore store;
            if (nameRef == null) {
                // The empty holder is cached too, so has() stays false and this slot is not looked
                // up again.
                store = EmptyLazy.EMPTY;
            } else {
                StringRecord record = new StringRecord(nameRef);
                // The getters cast get() back to NamedOptionMessage, which StringRecord
                // implements.
                store = new LazyHolder(record);
            }
            this.extraInfo = store;
        }
    }

    /**
     * Same lookup as loadExtra, but from the slot at offset 4. It fills nameInfo, which backs
     * getEnd and isSelected.
     */
    private final void loadName() {
        if (nameInfo == null) {
            FlatTable table = this.table;
            NameRef nameRef = new NameRef();
            short slot;
            if (table.length > 4) {
                slot = table.buffer.getShort(table.vtableStart + 4);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                nameRef.init(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                nameRef = null;
            }
            FlagStore store;
            if (nameRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                StringRecord record = new StringRecord(nameRef);
                store = new LazyHolder(record);
            }
            nameInfo = store;
        }
    }

    /**
     * Resolves the slot at offset 20 into an IntPairTable over an IntPairBuffer, which backs getBounds
     * and isPinned.
     */
    private final void loadShape() {
        if (shapeInfo == null) {
            FlatTable table = this.table;
            IntPairBuffer shapeRef = new IntPairBuffer();
            short slot;
            if (table.length > 20) {
                slot = table.buffer.getShort(table.vtableStart + 20);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                shapeRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                shapeRef = null;
            }
            FlagStore store;
            if (shapeRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                IntPairTable pairTable = new IntPairTable(shapeRef);
                store = new LazyHolder(pairTable);
            }
            shapeInfo = store;
        }
    }

    /**
     * The four glyph loaders differ only in slot offset and target field, and each wraps an
     * OffsetVector. Offset 22 fills glyphA, 24 fills glyphB, 32 fills glyphC and 34 fills glyphD.
     * This one handles offset 24.
     */
    private final void loadGlyphB() {
        if (glyphB == null) {
            FlatTable table = this.table;
            OffsetsBuffer glyphRef = new OffsetsBuffer();
            short slot;
            if (table.length > 24) {
                slot = table.buffer.getShort(table.vtableStart + 24);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                glyphRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                glyphRef = null;
            }
            FlagStore store;
            if (glyphRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                OffsetVector offsets = new OffsetVector(glyphRef);
                store = new LazyHolder(offsets);
            }
            glyphB = store;
        }
    }

    /**
     * Offset 32, cached in glyphC for getPointB and isCollapsed.
     */
    private final void loadGlyphC() {
        if (glyphC == null) {
            FlatTable table = this.table;
            OffsetsBuffer glyphRef = new OffsetsBuffer();
            short slot;
            if (table.length > 32) {
                slot = table.buffer.getShort(table.vtableStart + 32);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                glyphRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                glyphRef = null;
            }
            FlagStore store;
            if (glyphRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                OffsetVector offsets = new OffsetVector(glyphRef);
                store = new LazyHolder(offsets);
            }
            glyphC = store;
        }
    }

    /**
     * Offset 34, cached in glyphD for getPointC and isRequired.
     */
    private final void loadGlyphD() {
        if (glyphD == null) {
            FlatTable table = this.table;
            OffsetsBuffer glyphRef = new OffsetsBuffer();
            short slot;
            if (table.length > 34) {
                slot = table.buffer.getShort(table.vtableStart + 34);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                glyphRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                glyphRef = null;
            }
            FlagStore store;
            if (glyphRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                OffsetVector offsets = new OffsetVector(glyphRef);
                store = new LazyHolder(offsets);
            }
            glyphD = store;
        }
    }

    /**
     * Offset 22, cached in glyphA, which both isEnabled and getPointD read.
     */
    private final void loadGlyphA() {
        if (glyphA == null) {
            FlatTable table = this.table;
            OffsetsBuffer glyphRef = new OffsetsBuffer();
            short slot;
            if (table.length > 22) {
                slot = table.buffer.getShort(table.vtableStart + 22);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                glyphRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                glyphRef = null;
            }
            FlagStore store;
            if (glyphRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                OffsetVector offsets = new OffsetVector(glyphRef);
                store = new LazyHolder(offsets);
            }
            glyphA = store;
        }
    }

    /**
     * Resolves the slot at offset 18 into a FloatPairTable over a FloatPairBuffer, which backs getScale
     * and isVisible.
     */
    private final void loadPaint() {
        if (paintInfo == null) {
            FlatTable table = this.table;
            FloatPairBuffer paintRef = new FloatPairBuffer();
            short slot;
            if (table.length > 18) {
                slot = table.buffer.getShort(table.vtableStart + 18);
            } else {
                slot = 0;
            }
            if (slot != 0) {
                int pos = slot + table.base;
                paintRef.assign(pos + table.buffer.getInt(pos), table.buffer);
            } else {
                paintRef = null;
            }
            FlagStore store;
            if (paintRef == null) {
                store = EmptyLazy.EMPTY;
            } else {
                FloatPairTable pairTable = new FloatPairTable(paintRef);
                store = new LazyHolder(pairTable);
            }
            paintInfo = store;
        }
    }

    /**
     * True when the offset-22 slot resolves to a nested record. glyphA is shared with getPointD,
     * so calling either one loads it for both.
     */
    @Override
    public final boolean isEnabled() {
        this.loadGlyphA();
        return this.glyphA.isPresent();
    }

    /**
     * Presence of the offset-18 record, the same cache that getScale reads.
     */
    @Override
    public final boolean isVisible() {
        this.loadPaint();
        return this.paintInfo.isPresent();
    }

    /**
     * Reads a four-byte int at the slot's location and maps it through FourValueMapper.toIndex. An
     * absent field passes 0 to the mapper.
     */
    @Override
    public final int getDepth() {
        FlatTable table = this.table;
        int length = table.length;
        int fallback = 0;
        short slot;
        if (length > 16) {
            slot = table.buffer.getShort(table.vtableStart + 16);
        } else {
            slot = 0;
        }
        int value = FourValueMapper.toIndex(slot != 0 ? table.buffer.getInt(slot + table.base) : fallback);
        // A mapped result of 0 is reported as 1, so this getter never returns 0.
        return value == 0 ? 1 : value;
    }

    /**
     * Same scheme as getDepth, but with slot 26 and SizeUtil.toSize. An absent field passes 0, and
     * a mapped 0 again becomes 1.
     */
    @Override
    public final int getLevel() {
        FlatTable table = this.table;
        int length = table.length;
        int fallback = 0;
        short slot;
        if (length > 26) {
            slot = table.buffer.getShort(table.vtableStart + 26);
        } else {
            slot = 0;
        }
        int value = SizeUtil.toSize(slot != 0 ? table.buffer.getInt(slot + table.base) : fallback);
        return value == 0 ? 1 : value;
    }

    /**
     * Records are equal when they are the same object, share one table, both have null buffers, or
     * have matching buffers with the table at the same place in them, so two records at different
     * places in one buffer differ.
     */
    @Override
    public final boolean equals(Object o) {
        LayoutRecord other;
        boolean result = true;
        if (this == o) {
            return result;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        other = ((LayoutRecord) o);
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
            // Two heap buffers over the same array, with the same array offset, capacity, position
            // and remaining count, hold the same remaining bytes, so the element-by-element
            // comparison can be skipped.
            if (thisBuffer.hasArray() && otherBuffer.hasArray() && thisBuffer.array() == otherBuffer.array() && thisBuffer.arrayOffset() == otherBuffer.arrayOffset() && thisBuffer.capacity() == otherBuffer.capacity() && thisBuffer.position() == otherBuffer.position() && thisBuffer.remaining() == otherBuffer.remaining()) {
                return result;
            }
            // ByteBuffer.equals compares the remaining elements of both buffers, from each one's
            // position to its limit.
            return thisBuffer.equals(otherBuffer);
        }
        // Reached only when exactly one of the two buffers is null.
        return false;
    }

    /**
     * Four-byte float at the offset-10 slot, or 0.0f when the field is absent.
     */
    @Override
    public final float getX() {
        FlatTable table = this.table;
        short slot;
        if (table.length > 10) {
            slot = table.buffer.getShort(table.vtableStart + 10);
        } else {
            slot = 0;
        }
        // isFocused tests this same slot.
        return slot != 0 ? table.buffer.getFloat(slot + table.base) : 0.0f;
    }

    /**
     * Unlike getX, an absent value here reads as 1.0f.
     */
    @Override
    public final float getY() {
        FlatTable table = this.table;
        short slot;
        if (table.length > 12) {
            slot = table.buffer.getShort(table.vtableStart + 12);
        } else {
            slot = 0;
        }
        return slot != 0 ? table.buffer.getFloat(slot + table.base) : 1.0f;
    }

    /**
     * ByteBuffer.hashCode depends on the remaining content. That agrees with equals, because every
     * buffer pair it accepts has the same remaining bytes.
     */
    @Override
    public final int hashCode() {
        return this.table.buffer == null ? 0 : this.table.buffer.hashCode();
    }

    /**
     * Returns null rather than an empty record when the offset-20 field is absent; isPinned
     * reports the same condition.
     */
    @Override
    public final IntPairMessage getBounds() {
        this.loadShape();
        return shapeInfo.isPresent() ? (IntPairMessage) shapeInfo.get() : null;
    }

    @Override
    public final FloatPairMessage getScale() {
        this.loadPaint();
        return paintInfo.isPresent() ? (FloatPairMessage) paintInfo.get() : null;
    }

    /**
     * Offset-36 record through extraInfo, or null when absent; isHidden tests the same field.
     */
    @Override
    public final NamedOptionMessage getStart() {
        this.loadExtra();
        return extraInfo.isPresent() ? (NamedOptionMessage) extraInfo.get() : null;
    }

    /**
     * Offset-4 record through nameInfo, or null when absent; isSelected tests the same field.
     */
    @Override
    public final NamedOptionMessage getEnd() {
        this.loadName();
        return nameInfo.isPresent() ? (NamedOptionMessage) nameInfo.get() : null;
    }

    /**
     * Each point getter reads one glyph cache: A reads glyphB at offset 24, B reads glyphC at 32,
     * C reads glyphD at 34 and D reads glyphA at 22.
     */
    @Override
    public final ElementSpec getPointA() {
        this.loadGlyphB();
        return glyphB.isPresent() ? (ElementSpec) glyphB.get() : null;
    }

    @Override
    public final ElementSpec getPointB() {
        this.loadGlyphC();
        return glyphC.isPresent() ? (ElementSpec) glyphC.get() : null;
    }

    @Override
    public final ElementSpec getPointC() {
        this.loadGlyphD();
        return glyphD.isPresent() ? (ElementSpec) glyphD.get() : null;
    }

    @Override
    public final ElementSpec getPointD() {
        this.loadGlyphA();
        return glyphA.isPresent() ? (ElementSpec) glyphA.get() : null;
    }

    /**
     * Reads one byte at the offset-30 slot. Any nonzero byte is true, and an absent field is
     * false.
     */
    @Override
    public final boolean isClosed() {
        FlatTable table = this.table;
        int length = table.length;
        boolean result = false;
        short slot;
        if (length > 30) {
            slot = table.buffer.getShort(table.vtableStart + 30);
        } else {
            slot = 0;
        }
        return slot != 0 && table.buffer.get(slot + table.base) != 0 ? true : result;
    }

    /**
     * Same single-byte rule as isClosed, at offset 28.
     */
    @Override
    public final boolean isOpen() {
        FlatTable table = this.table;
        int length = table.length;
        boolean result = false;
        short slot;
        if (length > 28) {
            slot = table.buffer.getShort(table.vtableStart + 28);
        } else {
            slot = 0;
        }
        return slot != 0 && table.buffer.get(slot + table.base) != 0 ? true : result;
    }

    /**
     * Same single-byte rule, at offset 6.
     */
    @Override
    public final boolean isLocked() {
        FlatTable table = this.table;
        int length = table.length;
        boolean result = false;
        short slot;
        if (length > 6) {
            slot = table.buffer.getShort(table.vtableStart + 6);
        } else {
            slot = 0;
        }
        return slot != 0 && table.buffer.get(slot + table.base) != 0 ? true : result;
    }

    @Override
    public final boolean isHidden() {
        this.loadExtra();
        return this.extraInfo.isPresent();
    }

    @Override
    public final boolean isSelected() {
        this.loadName();
        return this.nameInfo.isPresent();
    }

    /**
     * Checks only whether the offset-10 slot that getX reads is set, without reading the float. A
     * stored 0.0f still counts as true.
     */
    @Override
    public final boolean isFocused() {
        TableBase table = this.table;
        return table.vtableSize > 10 && table.buffer.getShort(table.vtableStart + 10) != 0;
    }

    /**
     * Presence of the offset-20 record that getBounds returns.
     */
    @Override
    public final boolean isPinned() {
        this.loadShape();
        return this.shapeInfo.isPresent();
    }

    /**
     * Presence of the offset-24 record that getPointA returns.
     */
    @Override
    public final boolean isExpanded() {
        this.loadGlyphB();
        return this.glyphB.isPresent();
    }

    /**
     * Presence of the offset-32 record that getPointB returns.
     */
    @Override
    public final boolean isCollapsed() {
        this.loadGlyphC();
        return this.glyphC.isPresent();
    }

    /**
     * Presence of the offset-34 record that getPointC returns.
     */
    @Override
    public final boolean isRequired() {
        this.loadGlyphD();
        return this.glyphD.isPresent();
    }
}
