/*
 * Where an inline struct of a flat table lies: its buffer and the offset of the struct in it
 * (the field's own position, as structs are stored in place). A FieldLoader reads it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FieldRef {
    public ByteBuffer buffer;
    public int offset;
}
