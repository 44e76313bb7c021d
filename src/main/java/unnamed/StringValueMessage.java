/*
 * Message on ValueMessageTable.table that reads its string field straight from native memory.
 * Class initialization checks that the table reports field numbers 1 and 2 and keeps field 2's
 * descriptor; getString then reads at that field's offset only when the header presence bit is
 * set, and caches the Java string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class StringValueMessage extends MessageHolder2 implements HasUpbMessage {
    static final FieldDescriptor valueField;
    /** Caches the result of getString. */
    volatile String cachedString;

    static {
        UpbMiniTable table = ValueMessageTable.table;
        // Field 1 is only checked, not kept; any mismatch aborts class initialization with
        // InternalError.
        if (FieldDescriptor.of(table.jniGetField(table.b, 1)).number != 1) {
            throw new InternalError("Upb internal error: inconsistent field number "
                    + "returned from C++");
        }
        UpbMiniTable sameTable = ValueMessageTable.table;
        FieldDescriptor field = FieldDescriptor.of(sameTable.jniGetField(sameTable.b, 2));
        if (field.number != 2) {
            throw new InternalError("Upb internal error: inconsistent field number "
                    + "returned from C++");
        }
        valueField = field;
    }

    public StringValueMessage() {
        super(UpbMessage.a(ValueMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Returns the string field, or an empty string if it is not set.
     */
    public final String getString() {
        // A null cache means not yet read; because every result, including the empty string, is
        // cached, later native changes are never seen by this wrapper.
        if (cachedString == null) {
            long messagePtr = address;
            // Bit 0x2 of the header byte marks the field as present.
            if ((Memory.peekByte(8L + messagePtr) & 2) != 0) {
                long addr = messagePtr + valueField.offset;
                String result = UpbMessageValueUtils.jniConvertToShortString(addr);
                // The short-string conversion is tried first; a null result sends the same address
                // to the long-string conversion.
                cachedString = result == null ? UpbMessageValueUtils.jniConvertToLongString(addr) : result;
            } else {
                cachedString = "";
            }
        }
        return cachedString;
    }

    public StringValueMessage(UpbMessage message) {
        super(message);
    }

    public StringValueMessage(UpbMessage message, int unused) {
        super(message);
    }
}
