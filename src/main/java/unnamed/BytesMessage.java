/*
 * Wraps an upb message laid out by CacheMiniTable and exposes its field 1 as a read-only
 * ByteBuffer. The static initializer looks up field 1 once and keeps its descriptor. getBytes uses
 * that descriptor's offset to find the field in native memory, and caches its first result per
 * instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public class BytesMessage extends MessageHolder2 implements HasUpbMessage {
    static final FieldDescriptor bytesFieldTag;
    volatile ByteBuffer cachedBytes;

    static {
        UpbMiniTable table = CacheMiniTable.table;
        FieldDescriptor field = FieldDescriptor.of(table.jniGetField(table.b, 1));
        // If the native lookup reports another field number, class initialization fails and the
        // class becomes unusable.
        if (field.number != 1) {
            throw new InternalError(
                    "Upb internal error: inconsistent field number returned from C++");
        }
        bytesFieldTag = field;
    }

    public BytesMessage() {
        super(UpbMessage.a(CacheMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public final ByteBuffer getBytes() {
        if (cachedBytes == null) {
            long address = this.address;
            // The lowest bit of the byte at offset 8 tells whether the field is set.
            if ((Memory.peekByte(8L + address) & 1) != 0) {
                long stringViewAddress = address + bytesFieldTag.offset;
                UpbArena arena = this.message.c;
                cachedBytes =
                        UpbMessageValueUtils.a(
                                UpbMessageValueUtils.jniByteBufferFromStringView(stringViewAddress), arena);
            } else {
                cachedBytes = ByteBuffer.allocate(0);
            }
        }
        // A fresh read-only view on each call keeps callers from changing the cached buffer, and
        // gives each caller its own position and limit.
        return cachedBytes.asReadOnlyBuffer();
    }

    public BytesMessage(UpbMessage message) {
        super(message);
    }
}
