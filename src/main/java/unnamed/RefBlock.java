/*
 * Reads the int vector at field slot 4 of a table held in a ByteBuffer, returning either its
 * element count or one element mapped to a mode, with no cached state. The vtable entry at
 * vtableStart plus 4 gives the field's offset from table.position; 0, or a vtable too short to
 * hold the entry, means absent. Equality and hashing compare the buffer and the table's position
 * within it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RefBlock extends AbstractTable implements RefEntryAccess {
    private final RefTableView table;

    public RefBlock(final RefTableView table) {
        this.table = table;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            final RefBlock other = (RefBlock)obj;
            TableBase thisTable = this.table;
            TableBase otherTable = other.table;
            if(thisTable==otherTable){return true;}
            final ByteBuffer aBuf = thisTable.buffer;
            final ByteBuffer bBuf = otherTable.buffer;
            // Tables must sit at the same offset from their buffers' positions; the buffers'
            // contents are compared afterwards.
            if(aBuf!=null && bBuf!=null && thisTable.position - aBuf.position() != otherTable.position - bBuf.position()){return false;}
            if(aBuf==bBuf){return true;}
            else if(aBuf==null) return  bBuf==null;
            else{
                if(bBuf!=null){
                    if (!aBuf.hasArray() || !bBuf.hasArray() || aBuf.array() != bBuf.array() || aBuf.arrayOffset() != bBuf.arrayOffset() || aBuf.capacity() != bBuf.capacity() || aBuf.position() != bBuf.position() || aBuf.remaining() != bBuf.remaining()) {
                        if (!aBuf.equals(bBuf)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        } else {return false;}
    }
    @Override
    public final int hashCode() { return this.table.buffer == null ? 0 : this.table.buffer.hashCode(); }
    @Override
    public final int getSlot4Value() {
        TableBase table = this.table;
        int slotPositionSlot4 = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
        // Follows the relative offset to the vector and returns its leading int, the count. An
        // absent vector gives 0.
        return slotPositionSlot4 != 0 ? table.buffer.getInt(slotPositionSlot4 + table.position + table.buffer.getInt(slotPositionSlot4 + table.position)) : 0;
    }
    @Override
    public final int getSlot4Item(final int index) {
        RefTableView table = this.table;
        int slotPositionSlot4 = table.vtableSize > 4 ? table.buffer.getShort(table.vtableStart + 4) : 0;
        // Element i sits 4 + 4*i bytes past the vector start, so index 2 is at +12. An absent
        // vector passes 0 to the mapper, and a mapper result of 0 becomes 1, so 0 is never
        // returned. The index is not checked against getSlot4Value.
        int item = slotPositionSlot4 != 0 ? table.buffer.getInt(slotPositionSlot4 + table.position + table.buffer.getInt(slotPositionSlot4 + table.position) + 4 + (index << 2)) : 0;
        int mode = RefItemModeMapper.fromNumber(item);
        return mode == 0 ? 1 : mode;
    }
}
