/*
 * Reads a GlyphData table through its vtable slots. Scalar getters take floats, unsigned counts
 * and a byte flag straight from slot fields. Slots 12, 14, 16 and 20 lead through a stored int
 * reference to nested tables wrapped as Transform, FlagsTable, Header2 and FontMetricsTable. Each
 * of the four section fields starts null and is filled once by its ensure method with a LazyHolder
 * or EmptyLazy.EMPTY; both the getter and the has-method for a section call ensure first. The
 * hasSlot methods test the slot alone and read no field data.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontGlyphTable extends AbstractTable implements FontGlyph {
    /**
     * Each section field is null before first use, then keeps either a LazyHolder or EMPTY for the
     * rest of this object's life.
     */
    private FlagStore lookupSection;
    private FlagStore classSection;
    private FlagStore coverageSection;
    private FlagStore extensionSection;

    /**
     * The one source that every method here reads; its buffer, start, base and length locate each
     * field.
     */
    private final GlyphData table;

    public FontGlyphTable(GlyphData table) {
        this.table = table;
    }

    // Lazily resolves the nested metrics table referenced from vtable slot 20.
    private final void ensureExtensionSection() {
        if (extensionSection == null) {
            GlyphData table = this.table;
            MetricsData metricsData = new MetricsData();
            FontMetricsTable metricsTable = null;

            // A length of 20 or less leaves slot 20 outside the vtable, so the extension counts as
            // absent.
            short fieldOffset = table.length > 20 ? table.buffer.getShort(table.start + 20) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                // The int at the field is relative to the field's own position, not to table.position.
                int ref = offset + table.buffer.getInt(offset);
                metricsData.load(ref, table.buffer);
            } else {
                metricsData = null;
            }

            if (metricsData == null) {
                extensionSection = EmptyLazy.EMPTY;
            } else {
                metricsTable = new FontMetricsTable(metricsData);
                extensionSection = new LazyHolder(metricsTable);
            }
        }
    }

    private final void ensureCoverageSection() {
        if (coverageSection == null) {
            GlyphData table = this.table;
            FlagsStruct flags = new FlagsStruct();

            FlagsTable flagsTable = null;
            short fieldOffset = table.length > 14 ? table.buffer.getShort(table.start + 14) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                // Example: if the field sits at base+24 and holds 100, the nested flags table is
                // loaded at base+124.
                int ref = offset + table.buffer.getInt(offset);
                flags.load(ref, table.buffer);
            } else {
                flags = null;
            }

            if (flags == null) {
                coverageSection = EmptyLazy.EMPTY;
            } else {
                flagsTable = new FlagsTable(flags);
                coverageSection = new LazyHolder(flagsTable);
            }
        }

    }

    private final void ensureClassSection() {
        if (classSection == null) {
            GlyphData table = this.table;
            HeaderRecord header = new HeaderRecord();

            Header2 header2Table = null;
            // Slot 16's nested table is wrapped as Header2, which getClassTable returns as a
            // FontTable.
            short fieldOffset = table.length > 16 ? table.buffer.getShort(table.start + 16) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                int ref = offset + table.buffer.getInt(offset);
                header.load(ref, table.buffer);
            } else {
                header = null;
            }

            if (header == null) {
                classSection = EmptyLazy.EMPTY;
            } else {
                header2Table = new Header2(header);
                classSection = new LazyHolder(header2Table);
            }
        }
    }

    private final void ensureLookupSection() {
        if (lookupSection == null) {
            GlyphData table = this.table;
            TransformRecord transform = new TransformRecord();
            // Slot 12 leads the same way to a TransformRecord, which getLookupTable hands out
            // through Transform.
            short fieldOffset = table.length > 12 ? table.buffer.getShort(table.start + 12) : 0;
            Transform transform1 = null;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                int ref = offset + table.buffer.getInt(offset);
                transform.load(ref, table.buffer);
            } else {
                transform = null;
            }

            if (transform == null) {
                lookupSection = EmptyLazy.EMPTY;
            } else {
                transform1 = new Transform(transform);
                lookupSection = new LazyHolder(transform1);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        FontGlyphTable other = (FontGlyphTable) obj;
        TableBase table1 = this.table;
        TableBase table2 = other.table;
        if (table1 == table2)
            return true;
        ByteBuffer buffer1 = table1.buffer;
        ByteBuffer buffer2 = table2.buffer;
        if (buffer1 == null)
            return buffer2 == null;
        if (buffer2 == null)
            return false;
        // Example: tables at 16 and 24 over buffers both at position 0 fail here, while tables at
        // 16 and 20 over buffers at 0 and 4 pass on to the buffer checks.
        if (table1.position - buffer1.position() != table2.position - buffer2.position())
            return false;
        // Equality looks at the tables' places in the backing buffers and at the buffers, so two
        // glyph tables in the same buffer differ.
        if (buffer1.hasArray() && buffer2.hasArray() && buffer1.array() == buffer2.array() && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity() && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining())
            return true;
        return buffer1.equals(buffer2);
    }

    @Override
    public final float getScaleFactor() {
        short fieldOffset = table.length > 4 ? table.buffer.getShort(table.start + 4) : 0;
        // An absent slot yields 0.0F, which cannot be told apart from a stored zero.
        return fieldOffset != 0 ? table.buffer.getFloat(fieldOffset + table.base) : 0.0F;
    }

    @Override
    public final float getOffsetY() {
        short fieldOffset = table.length > 8 ? table.buffer.getShort(table.start + 8) : 0;
        return fieldOffset != 0 ? table.buffer.getFloat(fieldOffset + table.base) : 0.0F;
    }

    @Override
    public final int hashCode() {
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }

    @Override
    public final int getCount18() {
        short fieldOffset = table.length > 18 ? table.buffer.getShort(table.start + 18) : 0;
        var fieldValue = fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.base) : 0;
        // toUnsignedLong followed by the cast back to int keeps the same 32 bits, so a stored
        // 0xFFFFFFFF is returned as -1 and an absent slot as 0.
        return (int) Integer.toUnsignedLong(fieldValue);
    }

    @Override
    public final int getCount6() {
        short fieldOffset = table.length > 6 ? table.buffer.getShort(table.start + 6) : 0;
        // Same unsigned read as getCount18, but for slot 6.
        var fieldValue = fieldOffset != 0 ? table.buffer.getInt(fieldOffset + table.base) : 0;
        return (int) Integer.toUnsignedLong(fieldValue);
    }

    @Override
    public final FontMetrics getExtensionTable() {
        ensureExtensionSection();
        FontMetrics table = null;
        // Null when slot 20 is absent. The cast holds because ensureExtensionSection only ever
        // stores a FontMetricsTable, which implements FontMetrics.
        if (extensionSection.isPresent()) {
            table = (FontMetrics) extensionSection.get();
        }
        return table;
    }

    @Override
    public final TransformView getLookupTable() {
        ensureLookupSection();
        TransformView value = null;
        if (lookupSection.isPresent()) {
            // Null when slot 12 is absent; otherwise the held Transform is cast to TransformView.
            value = (TransformView) lookupSection.get();
        }
        return value;
    }

    @Override
    public final FontTable getClassTable() {
        ensureClassSection();
        FontTable view = null;
        if (classSection.isPresent()) {
            view = (FontTable) classSection.get();
        }
        return view;
    }

    @Override
    public final FlagsView getCoverageTable() {
        ensureCoverageSection();
        FlagsView view = null;
        if (coverageSection.isPresent()) {
            view = (FlagsView) coverageSection.get();
        }
        return view;
    }

    @Override
    public final boolean hasFlag10() {
        GlyphData tableData = table;
        int length = tableData.length;
        short fieldOffset = length > 10 ? tableData.buffer.getShort(tableData.start + 10) : 0;

        // Only the single byte at the field is read. Any nonzero byte, 1 or 255 alike, counts as
        // set, and an absent slot reads as false.
        if (fieldOffset != 0 && tableData.buffer.get(fieldOffset + tableData.base) != 0)
            return true;
        return false;
    }

    @Override
    public final boolean hasSlot18() {
        TableBase point = table;
        boolean value = false;
        // Uses vtableSize and vtableStart rather than length and start, and tests only that the
        // slot is nonzero, without reading the field it points to.
        if (point.vtableSize > 18) {
            value = point.buffer.getShort(point.vtableStart + 18) != 0;
        }

        return value;
    }

    @Override
    public final boolean hasSlot8() {
        TableBase table = this.table;
        // The short-circuit keeps getShort from running when the vtable is 8 bytes or fewer.
        return table.vtableSize > 8 && table.buffer.getShort(table.vtableStart + 8) != 0;
    }

    @Override
    public final boolean hasExtensionTable() {
        // Presence is decided once by ensureExtensionSection, so repeated calls reuse the cached
        // section.
        ensureExtensionSection();
        boolean hasValue = false;
        if (extensionSection.isPresent()) {
            hasValue = true;
        }
        return hasValue;
    }

    @Override
    public final boolean hasCoverageTable() {
        // True only when slot 14 holds a nonzero offset; the nested table itself is not checked.
        ensureCoverageSection();
        boolean hasValue = false;
        if (coverageSection.isPresent()) {
            hasValue = true;
        }
        return hasValue;
    }

    @Override
    public final boolean hasClassTable() {
        ensureClassSection();
        boolean hasValue = false;
        if (classSection.isPresent()) {
            hasValue = true;
        }
        return hasValue;
    }

    @Override
    public final boolean hasLookupTable() {
        ensureLookupSection();
        boolean hasValue = false;
        if (lookupSection.isPresent()) {
            hasValue = true;
        }
        return hasValue;
    }

}
