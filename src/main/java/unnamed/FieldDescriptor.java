/*
 * A field of a upb mini table, read from the native field record the handle points at: its field
 * number (the first four bytes) and the offset of its value in a message (the next two).
 */
package unnamed;

import libcore.io.Memory;

public final class FieldDescriptor {
    public final long handle;
    public final int number;
    public final long offset;

    private FieldDescriptor(long handle, int number, long offset) {
        this.handle = handle;
        this.number = number;
        this.offset = offset;
    }

    public static FieldDescriptor of(long handle) {
        return new FieldDescriptor(handle, Memory.peekInt(handle, false), Memory.peekShort(handle + 4, false) & 0xffff);
    }
}
