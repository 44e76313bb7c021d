/*
 * The root table of the flat element a legacy (FlatBuffers) materialization gives, as
 * TemplateResolveObserver points it at the element's little-endian buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FbsElement extends TableBase {
    /** Points this element at the table at position of buffer. */
    public void initTable(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }
}
