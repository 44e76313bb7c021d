/*
 * A table record of the flat buffers that LazyFieldTable and the glyph, buffer and offset tables
 * point at nested tables with init: its position, vtable start and vtable size, also under the
 * names LazyFieldTable reads (tableOffset, vtableOffset, vtableLength), set with them.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class UnionTableRef extends TableBase {
    public int tableOffset;
    public int vtableOffset;
    public int vtableLength;

    /** Points this record at the table at position of buffer. */
    public final void init(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }

    @Override
    public final void assign(int position, ByteBuffer buffer) {
        super.assign(position, buffer);
        this.tableOffset = this.position;
        this.vtableOffset = this.vtableStart;
        this.vtableLength = this.vtableSize;
    }
}
