package unnamed;

import java.nio.ByteBuffer;

/**
 * A view of one table in a flat buffer. {@link #position} is where the table starts in
 * {@link #buffer}; the table's vtable starts at {@link #vtableStart} and is {@link #vtableSize}
 * bytes long. A field's vtable slot holds its offset from {@link #position}, or 0 when the field is
 * absent, and slots past the vtable's end are absent too.
 */
public class TableBase {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Points this view at the table at {@code position} of {@code buffer}, or at nothing when the buffer is null. */
    public void assign(int position, ByteBuffer buffer) {
        if (buffer == null) {
            this.position = 0;
            this.buffer = null;
            this.vtableStart = 0;
            this.vtableSize = 0;
            return;
        }
        this.buffer = buffer;
        this.position = position;
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(this.vtableStart);
    }
}
