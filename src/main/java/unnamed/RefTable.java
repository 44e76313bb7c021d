/*
 * Wraps a table in a ByteBuffer and exposes one child table, reached through field slot 8, as a
 * RefBlock. loadSlot8 resolves the slot on the first call to hasSlot8 or getSlot8Object. It caches
 * either EmptyLazy.INSTANCE or a LazyHolder around the RefBlock in slot8Lazy. equals and hashCode
 * compare the underlying buffers and the table's position within them.
 */
package unnamed;

import java.nio.ByteBuffer;

/*
 * Обёртка над таблицей в ByteBuffer: данные не копируются, а читаются из буфера по требованию.
 * Дочерняя структура слота 8 (RefBlock) создаётся только при первом обращении к геттеру.
 */
public final class RefTable extends AbstractTable implements RefAccess {
    private FlagStore slot8Lazy;

    private final RefTableHolder table;

    public RefTable(final RefTableHolder table) {
        this.table = table;
    }

    private final void loadSlot8() {
        if (this.slot8Lazy == null) {
            final RefTableHolder table = this.table;
            RefTableView result = new RefTableView();
            // Example: vtable entry 8 with position 64 gives field 72. An int 16 stored there
            // makes the child table start at 88, which assign binds to the same buffer.
            int slotPositionSlot8 = table.vtableSize > 8 ? table.buffer.getShort(table.vtableStart + 8) : 0;
            if (slotPositionSlot8 != 0) {
                slotPositionSlot8 += table.position;
                result.assign(slotPositionSlot8 + table.buffer.getInt(slotPositionSlot8), table.buffer);
            } else {
                result = null;
            }

            FlagStore holder;
            // Caching EmptyLazy.INSTANCE for an absent field keeps slot8Lazy non-null, so the
            // vtable is not read again.
            if (result == null) {
                holder = EmptyLazy.INSTANCE;
            } else {
                final RefBlock view = new RefBlock(result);
                holder = new LazyHolder(view);
            }
            this.slot8Lazy = holder;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            final RefTable other = (RefTable)obj;
            if(this.table==other.table){return true;}
            ByteBuffer aBuf = this.table.buffer;
            ByteBuffer bBuf = other.table.buffer;
            // Both tables must lie at the same offset from their buffers' positions before buffer
            // contents are compared.
            if(aBuf!=null && bBuf!=null && this.table.position - aBuf.position() != other.table.position - bBuf.position()){return false;}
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
        } else {  return false;   }
    }
    @Override
    public final int hashCode() {return this.table.buffer == null ? 0 : this.table.buffer.hashCode(); }

    @Override
    public final RefEntryAccess getSlot8Object() {
        this.loadSlot8();
        // The cached object is a RefBlock, which implements RefEntryAccess. The method returns
        // null when slot 8 is absent.
        return this.slot8Lazy.isPresent() ? (RefEntryAccess) this.slot8Lazy.get() : null;
    }
    @Override
    public final boolean hasSlot8() { this.loadSlot8();
        return this.slot8Lazy.isPresent(); }
}
