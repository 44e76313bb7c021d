/*
 * The flat buffer table an OffsetVector reads (the operands of a Channel and the left, right and
 * center tables of a BufferTable); buffer, position and vtable come from TableBase.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OffsetsBuffer extends TableBase {
    /** Points this table at the table at {@code position} of {@code buffer} (assign under the name its readers use). */
    public final void reset(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }
}
