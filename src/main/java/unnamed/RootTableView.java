/*
 * Wraps a GlyphRef, handing it to BaseHashedTable and keeping it for its own equals and hashCode,
 * which compare and hash the buffer the reference points into. Equal views need the same class,
 * the same table offset from their buffers' positions, and either a shared backing array at
 * matching bounds or equal remaining buffer contents.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * View over a nested table reached from IndexedTable. getAnchor casts the cached value to
 * GlyphValue, which this class implements.
 */
public final class RootTableView extends BaseHashedTable implements GlyphValue {
    private final GlyphRef table;

    public RootTableView(GlyphRef root) {
        super(root);
        this.table = root;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            RootTableView rhs = (RootTableView) obj;
            TableBase lt = this.table;
            TableBase rt = rhs.table;
            // When both views share one reference object, equality holds before any buffer is
            // read.
            if (lt == rt) {
                return true;
            } else {
                ByteBuffer bb1 = lt.buffer;
                ByteBuffer bb2 = rt.buffer;
                if (bb1 == null) {
                    return bb2 == null;
                } else if (bb2 == null) {
                    return false;
                } else if (lt.position - bb1.position() != rt.position - bb2.position()) {
                    return false;
                } else if (bb1.hasArray() && bb2.hasArray() && bb1.array() == bb2.array() && bb1.arrayOffset() == bb2.arrayOffset() && bb1.capacity() == bb2.capacity() && bb1.position() == bb2.position() && bb1.remaining() == bb2.remaining()) {
                    return true;
                } else {
                    return bb1.equals(bb2);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // A reference without a buffer hashes to 0, which matches equals, where two null buffers
        // are equal.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
