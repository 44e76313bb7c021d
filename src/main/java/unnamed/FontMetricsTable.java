/*
 * Exposes one float from a MetricsData at vtable slot 4, with equality and hashing based on the
 * backing buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * View over a MetricsData. FontGlyphTable builds one for its slot 20. Equality depends on the
 * backing buffer and the table's place in it, hashing on the buffer alone.
 */
public final class FontMetricsTable extends AbstractTable implements FontMetrics
{
    private final MetricsData table;

    public FontMetricsTable(MetricsData table)
    {
        this.table = table;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        FontMetricsTable other = (FontMetricsTable)obj;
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
        // Tables whose offsets from their buffers' positions differ are unequal even when the
        // remaining bytes match.
        if(table1.position - buffer1.position() != table2.position - buffer2.position())
            return false;
        if(buffer1.hasArray() && buffer2.hasArray() && (buffer1.array() == buffer2.array() && buffer1.arrayOffset() == buffer2.arrayOffset() && buffer1.capacity() == buffer2.capacity() && buffer1.position() == buffer2.position() && buffer1.remaining() == buffer2.remaining()))
            return true;
        return buffer1.equals(buffer2);
    }

    @Override
    public final float getScaleFactor()
    {
        MetricsData table=this.table;
        short fieldOffset=table.length > 4 ? table.buffer.getShort(table.start + 4) : 0;
        // An absent slot, or a length of 4 or less, yields 0. The float is read by absolute index,
        // so the buffer's position is not changed.
        return fieldOffset != 0?table.buffer.getFloat(table.base + fieldOffset):0;

    }

    @Override
    public final int hashCode() {
        // A null buffer hashes to 0, matching equals, which treats two null buffers as equal.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
