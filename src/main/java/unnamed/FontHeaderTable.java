/*
 * Reads one TableData view through its vtable slots. Integer fields come back as raw 32-bit counts
 * or are mapped to small codes with a floor of 1. Floats default to 0, and strings are read
 * through a length-prefixed reference. Slots 18 and 38 lead to nested tables cached in
 * primarySection and secondarySection, each starting null and filled once by ensurePrimary or
 * ensureSecondary, which every dependent getter or has-method calls first. Note the crossing:
 * getPrimaryTable and hasPrimaryTable use secondarySection at slot 38, while getSecondaryTable and
 * hasSecondaryTable use primarySection at slot 18.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Read-only view over one table inside a shared ByteBuffer. Each field is found through a two-byte
 * vtable slot at table.vtableStart + N. If the vtable is not longer than N, or the slot holds 0, the
 * field is absent and the getter returns its default.
 */
public final class FontHeaderTable extends AbstractTable implements FontHeader
{
    /**
     * Caches slot 18's FontNameTable, or EMPTY once the slot is known to be absent; null means it
     * has not been looked up yet.
     */
    private FlagStore primarySection;

    /**
     * Caches slot 38's EnumDefinition the same way; getPrimaryTable reads it.
     */
    private FlagStore secondarySection;
    /**
     * Shared source for every read here; its start, length, base and buffer locate each field.
     */
    private final TableData table;

    public FontHeaderTable(TableData table)
    {
        this.table = table;
    }

    // Lazily resolves the nested table referenced from vtable slot 38.
    private final void ensureSecondary()
    {
        if(secondarySection == null)
        {
            TableData table = this.table;
            GroupTable loader = new GroupTable();

            EnumDefinition enumDefinition=null;
            short fieldOffset = table.length > 38 ? table.buffer.getShort(table.start + 38) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                // Follows the int stored at the field, which is relative to the field's own
                // position. Example: a field at base+40 holding 12 loads the group table at
                // base+52.
                int eOffset = offset+table.buffer.getInt(offset);
                loader.load(eOffset, table.buffer);
            }else{
                loader=null;
            }

            if(loader==null){
                secondarySection =EmptyLazy.EMPTY;
            }else{
                // EnumDefinition wraps the loaded GroupTable, and getPrimaryTable later casts it
                // to GroupMessageView.
                enumDefinition=new EnumDefinition(loader);
                secondarySection=new LazyHolder(enumDefinition);
            }
        }
    }

    // Lazily resolves the nested table referenced from vtable slot 18.
    private final void ensurePrimary()
    {
        if(this.primarySection == null)
        {
            TableData table = this.table;
            SlotStruct struct = new SlotStruct();

            FontNameTable fontNames=null;
            short fieldOffset = table.length > 18 ? table.buffer.getShort(table.start + 18) : 0;
            if (fieldOffset != 0) {
                int offset = table.base + fieldOffset;
                int eOffset = offset+table.buffer.getInt(offset);
                // The SlotStruct is placed at the referenced position with assign, and the result
                // is wrapped as a FontNameTable.
                struct.assign(eOffset, table.buffer);
            }else{
                struct=null;
            }

            if(struct==null){
                primarySection =EmptyLazy.EMPTY;
            }else{
                fontNames=new FontNameTable(struct);
                primarySection=new LazyHolder(fontNames);
            }
        }
    }

    @Override
    public final boolean hasSlot22()
    {
        TableBase table = this.table;
        // Only presence in the vtable is tested here; getCount22 reads the value of this same
        // slot.
        return table.vtableSize > 22 && table.buffer.getShort(table.vtableStart + 22) != 0;
    }

    @Override
    public final boolean hasSlot24()
    {
        TableBase table = this.table;
        // Reports only whether slot 24 is set; getAscentUnits reads the value behind it.
        return table.vtableSize > 24 && table.buffer.getShort(table.vtableStart + 24) != 0;
    }

    // Stored values 0..2 map to 1..3; anything else falls back to 1.
    @Override
    public final int getStyleCode()
    {
        TableData table = this.table;
        short fieldOffset = table.length > 12 ? table.buffer.getShort(table.start + 12) : 0;
        int fieldValue = fieldOffset != 0 ? table.buffer.getInt(table.base + fieldOffset) : 0;
        int value = 0;
        switch(fieldValue)
        {
            case 2:
                value = 3;
                break;
            case 1:
                value = 2;
                break;
            case 0:
                value = 1;
        }

        return value != 0 ? value : 1;
    }

    @Override
    public final int getWeightCode()
    {
        TableData table = this.table;
        // Unlike getStyleCode, an absent slot skips the read and sets 1 directly. Both paths end
        // at 1 for an absent or unknown value; for example, a stored 9 leaves value at 0 and
        // returns 1.
        short fieldOffset = table.length > 30 ? table.buffer.getShort(table.start + 30) : 0;
        int value = 0;
        if(fieldOffset != 0)
        {
            int fieldValue = table.buffer.getInt(table.base + fieldOffset);
            switch(fieldValue)
            {
                case 2:
                    value = 3;
                    break;
                case 1:
                    value = 2;
                    break;
                case 0:
                    value = 1;
            }
        }
        else
        {
            value = 1;
        }

        return value != 0 ? value : 1;
    }

    @Override
    public final int getAscentUnits()
    {
        var table1 = this.table;
        short fieldOffset=table1.length > 24 ? table1.buffer.getShort(table1.start + 24) : (short) 0;
        int fieldValue=fieldOffset != 0 ? table1.buffer.getInt(table1.base + fieldOffset) : 0;
        // A result of 0 from TenValueMapper is replaced by 1; the raw int passed in is 0 when slot
        // 24 is absent.
        int ordinal=TenValueMapper.toOrdinal(fieldValue);
        return ordinal==0?1:ordinal;
    }

    @Override
    public final int getDescentUnits()
    {
        var table1 = this.table;
        short fieldOffset=table1.length > 28 ? table1.buffer.getShort(table1.start + 28) : (short) 0;
        int fieldValue=fieldOffset != 0 ? table1.buffer.getInt(table1.base + fieldOffset) : 0;
        // Slot 28 is decoded by BitUtils.decode rather than TenValueMapper, and a decoded 0
        // becomes 1.
        int ordinal=BitUtils.decode(fieldValue);
        return ordinal==0?1:ordinal;
    }

    @Override
    public final int getLineGapUnits()
    {
        var table1 = this.table;
        short fieldOffset=table1.length > 16 ? table1.buffer.getShort(table1.start + 16) : (short) 0;
        int fieldValue=fieldOffset != 0 ? table1.buffer.getInt(table1.base + fieldOffset) : 0;
        // Same decoding as getDescentUnits, but for slot 16.
        int ordinal=BitUtils.decode(fieldValue);
        return ordinal==0?1:ordinal;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        FontHeaderTable other = (FontHeaderTable)obj;
        TableBase table1 = this.table;
        TableBase table2 = other.table;
        if(table1 == table2)
            return true;
        // Equality depends on the backing buffers and table.position, not on table.vtableStart. Two
        // tables in one buffer therefore differ.
        ByteBuffer buffer1 = table1.buffer;
        ByteBuffer buffer2 = table2.buffer;
        if(buffer1 == null)
            return buffer2 == null;
        if(buffer2 == null)
            return false;
        // Example: tables at positions 30 and 30 over buffers both at 0 pass on to the buffer
        // checks, while 30 and 38 fail here.
        if(table1.position - buffer1.position() != table2.position - buffer2.position())
            return false;
        if(buffer1.hasArray() && buffer2.hasArray() && (buffer1.array() == buffer2.array() && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity() && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining()))
            return true;
        return buffer1.equals(buffer2);
    }

    @Override
    @Deprecated
    public final float getScaleFactor()
    {
        TableData table=this.table;
        short fieldOffset=table.length > 36 ? table.buffer.getShort(table.start + 36) : (short) 0;
        // Still reads slot 36 despite the deprecation; an absent slot gives 0.0F.
        float floatValue=fieldOffset != 0 ?table.buffer.getFloat(table.base + fieldOffset) : 0;
        return floatValue;
    }

    @Override
    public final float getOffsetX()
    {
        TableData table=this.table;
        short fieldOffset=table.length > 10 ? table.buffer.getShort(table.start + 10) : (short) 0;
        // Float at slot 10, 0.0F when absent; getOffsetY reads slot 20 the same way.
        float floatValue=fieldOffset != 0 ?table.buffer.getFloat(table.base + fieldOffset) : 0;
        return floatValue;
    }

    @Override
    public final float getOffsetY()
    {
        TableData table=this.table;
        short fieldOffset=table.length > 20 ? table.buffer.getShort(table.start + 20) : (short) 0;
        float floatValue=fieldOffset != 0 ?table.buffer.getFloat(table.base + fieldOffset) : 0;
        return floatValue;
    }

    @Override
    public final int getCount14()
    {
        TableData table=this.table;
        short value=table.length > 14 ? table.buffer.getShort(table.start + 14) : 0;
        int integerValue=value != 0 ?table.buffer.getInt(table.base + value) : 0;
        // The unsigned conversion and cast back keep the same bits, so the stored int is returned
        // unchanged and an absent slot gives 0.
        return (int)Integer.toUnsignedLong(integerValue);
    }

    @Override
    @Deprecated
    public final int getCoverageIndex()
    {
        TableData table=this.table;
                short value=table.length > 34 ? table.buffer.getShort(table.start + 34) :(short) 0;
        // Widening to long and narrowing back leaves the int read at slot 34 bit-for-bit
        // unchanged.
        long integerValue=value != 0 ?table.buffer.getInt(table.base + value):0;
        int longValue=(int)Integer.toUnsignedLong((int)integerValue);
        return longValue;
    }

    @Override
    public final int getCount6()
    {
        TableData table=this.table;
        short value=table.length > 6 ? table.buffer.getShort(table.start + 6) : 0;
        int integerValue=value != 0 ?table.buffer.getInt(table.base + value) : 0;
        return (int)Integer.toUnsignedLong(integerValue);
    }

    @Override
    public final int getCount4()
    {
        TableData table=this.table;
        short value=table.length > 4 ? table.buffer.getShort(table.start + 4) : 0;
        int integerValue=value != 0 ?table.buffer.getInt(table.base + value) : 0;
        return (int)Integer.toUnsignedLong(integerValue);
    }

    @Override
    public final int getCount22()
    {
        TableData table=this.table;
        int length=table.length;
        short value8=length > 22 ? table.buffer.getShort(table.start + 22) : 0;
        int integerValue=value8 != 0 ?table.buffer.getInt(table.base + value8) : 0;
        // Same raw int read, for slot 22, whose presence hasSlot22 reports.
        return (int)Integer.toUnsignedLong((int) (long)integerValue);
    }

    @Override
    public final GroupMessageView getPrimaryTable() {
        // getPrimaryTable is backed by slot 38 through ensureSecondary.
        ensureSecondary();
        GroupMessageView value=null;
        if(secondarySection.isPresent()){
            value=(GroupMessageView)secondarySection.get();
        }
        return value;
    }

    @Override
    public final FontName getSecondaryTable() {
        // getSecondaryTable is backed by slot 18 through ensurePrimary; the cast matches
        // FontNameTable implementing FontName.
        ensurePrimary();
        FontName value=null;
        if(primarySection.isPresent()){
            value=(FontName)primarySection.get();
        }
        return value;
    }

    @Override
    public final String getFamilyName()
    {
        TableData table=this.table;
        short fieldOffset=table.length > 32 ? table.buffer.getShort(table.start + 32) : 0;
        String fieldText=null;
        if(fieldOffset != 0)
        {
            int absoluteOffset = table.base + fieldOffset;
            ByteBuffer buffer3=table.buffer;
            // The field holds an int offset relative to its own position. At the target, a
            // four-byte length precedes the bytes. Example: a target at 200 with length 5 reads
            // the bytes at 204 through 208.
            int offset2 = absoluteOffset + table.buffer.getInt(absoluteOffset);
            int fieldLength = buffer3.getInt(offset2);
            var hasArray=buffer3.hasArray();
            int fieldOffset2 = offset2 + 4;
            // For an array-backed buffer, arrayOffset is added because buffer indices are relative
            // to it; other buffers are read through the buffer itself.
            fieldText=hasArray?ByteBufferStrings.fromArray(buffer3.array(),buffer3.arrayOffset()+fieldOffset2,fieldLength)
                    : ByteBufferStrings.fromBuffer(buffer3,fieldOffset2,fieldLength);
        }
        return fieldText;

    }

    @Override
    public final String getStyleName()
    {
        TableData table=this.table;
        short fieldOffset=table.length > 8 ? table.buffer.getShort(table.start + 8) : 0;
        String fieldText=null;
        if(fieldOffset != 0)
        {
            int offset=table.base + fieldOffset;
            ByteBuffer buffer=table.buffer;
            // Same length-prefixed layout as getFamilyName, but reached from slot 8.
            int offset2=offset + buffer.getInt(offset);
            int fieldLength=buffer.getInt(offset2);
            var hasArray=buffer.hasArray();
            int fieldOffset2 = offset2 + 4;
            fieldText=hasArray?ByteBufferStrings.fromArray(buffer.array(),buffer.arrayOffset()+fieldOffset2,fieldLength)
                :  ByteBufferStrings.fromBuffer(buffer,fieldOffset2,fieldLength);

        }
        return fieldText;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since every true path shares the table, has both buffers null,
        // or has buffers that match.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
    
    @Override
    public final boolean isEnabledFlag26()
    {
        TableData field = this.table;
        int length = field.length;
        short fieldOffset = length > 26 ? field.buffer.getShort(field.start + 26) : 0;

        // Reads one byte; any nonzero byte means enabled, and an absent slot 26 means disabled.
        if(fieldOffset != 0 && field.buffer.get(fieldOffset + field.base) != 0)
            return true;
        return false;
    }

    @Override
    public final boolean hasPrimaryTable() {
        ensureSecondary();
        boolean hasValue=false;
        if(secondarySection.isPresent()){
            hasValue=true;
        }
        return hasValue;
    }

    @Override
    public final boolean hasSlot14() {
        TableBase point=table;
        boolean value=false;
        // Tests slot 14's presence only; getCount14 reads its value.
        if(point.vtableSize > 14)
        {
            value=point.buffer.getShort(point.vtableStart + 14) != 0;
        }

        return value;
    }

    @Override
    public final boolean hasFamilyName()
    {
        TableData table=this.table;

        String value1=null;
        // Builds the same string as getFamilyName and reports whether it is non-null, so an absent
        // slot 32 gives false.
        short fieldOffset=table.length > 32 ? table.buffer.getShort(table.start + 32) : 0;
        if(fieldOffset != 0)
        {
            int absoluteOffset = table.base + fieldOffset;
            ByteBuffer buffer=table.buffer;
            int offset=absoluteOffset+table.buffer.getInt(absoluteOffset);
            int fieldLength=buffer.getInt(offset);
            value1=buffer.hasArray()?ByteBufferStrings.fromArray(buffer.array(),buffer.arrayOffset()+offset+4,fieldLength)
                    : ByteBufferStrings.fromBuffer(buffer,offset+4,fieldLength);
        }
        return value1!=null;
    }

    @Override
    public final boolean hasStyleName()
    {
        TableData table=this.table;

        String text=null;
        // Same check as hasFamilyName, but for the slot 8 string.
        short fieldOffset=table.length > 8 ? table.buffer.getShort(table.start + 8) : 0;
        if(fieldOffset != 0)
        {
            int absoluteOffset = table.base + fieldOffset;
            ByteBuffer buffer=table.buffer;
            int offset=absoluteOffset+table.buffer.getInt(absoluteOffset);
            int fieldLength=buffer.getInt(offset);
            text=buffer.hasArray()? ByteBufferStrings.fromArray(buffer.array(),buffer.arrayOffset()+offset+4,fieldLength)
                    : ByteBufferStrings.fromBuffer(buffer,offset+4,fieldLength);
        }
        return text!=null;
    }

    @Override
    public final boolean hasSlot6() {
        TableBase point=table;
        boolean value=false;
        if(point.vtableSize > 6)
        {
            value=point.buffer.getShort(point.vtableStart + 6) != 0;
        }

        return value;
    }

    @Override
    public final boolean hasSlot20() {
        TableBase table = this.table;
        // Presence of slot 20 only; getOffsetY reads the float behind it.
        return table.vtableSize > 20 && table.buffer.getShort(table.vtableStart + 20) != 0;
    }

    @Override
    public final boolean hasSecondaryTable() {
        ensurePrimary();
        boolean hasValue=false;
        if(primarySection.isPresent()){
            hasValue=true;
        }
        return hasValue;
    }
}
