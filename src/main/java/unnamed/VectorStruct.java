/*
 * An inline struct of a flat table (two floats, x at byte 0 and y at byte 4, which TableBackedPoint
 * reads): a struct has no vtable and no offset of its own to follow, so its place in the buffer is
 * the field's position, which the table that holds it writes into offset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorStruct {
    public ByteBuffer buffer;
    public int offset;
}
