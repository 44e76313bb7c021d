/*
 * The flat buffer table record of a text style (TableBackedTextStyle reads it, TooltipParser points
 * it at a buffer's root table); buffer, position and vtable come from TableBase, and offset is the
 * position under the name its view reads.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextStyleSlice extends TableBase {
    public int offset;

    @Override
    public final void assign(int position, ByteBuffer buffer) {
        super.assign(position, buffer);
        this.offset = this.position;
    }
}
