/*
 * A table record of the font buffer, which FontHeaderTable reads: its position, vtable start and
 * vtable size under the names the view reads (base, start, length), set with them.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableData extends TableBase {
    public int base;
    public int start;
    public int length;

    @Override
    public final void assign(int position, ByteBuffer buffer) {
        super.assign(position, buffer);
        this.base = this.position;
        this.start = this.vtableStart;
        this.length = this.vtableSize;
    }
}
