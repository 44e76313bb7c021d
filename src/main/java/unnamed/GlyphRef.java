/*
 * A view of one table of a glyph buffer; TableBase.assign points it at a table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphRef extends TableBase {
    /** Points this view at the table at {@code position} of {@code buffer} (assign under the name its readers use). */
    public final void reset(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }

    /** The same, under the name OffsetTable2 uses. */
    public final void init(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }
}
