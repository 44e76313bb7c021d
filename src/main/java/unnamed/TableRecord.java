/*
 * The table record of a glyph path buffer, which PathBufferParser points at the root table with
 * init and GlyphTable reads (its position, vtable start and vtable size are TableBase's).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TableRecord extends TableBase {
    /** Points this record at the table at position of buffer. */
    public final void init(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }
}
