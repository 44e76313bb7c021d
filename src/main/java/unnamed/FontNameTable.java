/*
 * Presents a SlotStruct, which FontHeaderTable builds for its slot 18, as a FontName. The
 * constructor gives the same struct to BaseHashedTable and keeps it for equals and hashCode.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a SlotStruct. Equality looks at the backing buffer and the view's place in it, hashing at
 * the buffer alone, so views at different positions in one buffer differ.
 */
public final class FontNameTable extends BaseHashedTable implements FontName
{
    private final SlotStruct table;

    public FontNameTable(SlotStruct point)
    {
        super(point);
        this.table = point;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;

        FontNameTable other = (FontNameTable)obj;
        TableBase table1 = this.table;
        TableBase table2 = other.table;
        if(table1 == table2)
            return true;
        ByteBuffer buffer1 = table1.buffer;
        ByteBuffer buffer2 = table2.buffer;
        if(buffer1 == null)
            return buffer2 == null;
        if(buffer2 == null)
            return false;
        // Example: views at 12 and 12 over buffers at 0 go on to the buffer checks, while 12 and
        // 16 are unequal here.
        if(table1.position - buffer1.position() != table2.position - buffer2.position())
            return false;
        if(buffer1.hasArray() && buffer2.hasArray() && buffer1.array() == buffer2.array() && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity() && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining())
            return true;
        return buffer1.equals(buffer2);
    }

    @Override
    public final int hashCode() {
        // A null buffer hashes to 0, and buffers that equals accepts hash alike, so equal views
        // share a hash.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
