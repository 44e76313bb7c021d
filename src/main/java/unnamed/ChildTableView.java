/*
 * Wraps a GlyphRef table reference, handing it to BaseHashedTable and keeping the same reference
 * for its own equality and hashing over the buffer it points into. Two views are equal when they
 * have the same class and either share the reference or have matching table offsets from their
 * buffers' positions and equal buffers. The hash is the buffer's own hash, so it ignores where in
 * the buffer the table sits.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ChildTableView extends BaseHashedTable implements ChildTable {
    private final GlyphRef table;

    public ChildTableView(GlyphRef root) {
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
            ChildTableView rhs = (ChildTableView) obj;
            // Compares the referenced tables first, then their positions and buffers. A null buffer
            // equals only another null buffer.
            TableBase lt = this.table;
            TableBase rt = rhs.table;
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
        // ByteBuffer's hash covers only the bytes between its position and limit, so moving the
        // buffer's position after a view goes into a hash set changes that view's hash.
        return table.buffer == null ? 0 : table.buffer.hashCode();
    }
}
