/*
 * Reads an int and a string from a native upb message laid out by PairMessageTable.TABLE. Class
 * loading checks fields 1 and 2 against the table and keeps field 2's offset for the string.
 * getName and isEnabled share bit 0x2 of the byte at address+8, so getName returns null while
 * isEnabled is false and nothing is cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class IntStringMessage extends AbstractProtoMessage implements InnerValue {
    static {
        UpbMiniTable table = PairMessageTable.TABLE;
        if (FieldDescriptor.of(table.jniGetField(table.b, 1)).number != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }

        FieldDescriptor value = FieldDescriptor.of(table.jniGetField(table.b, 2));
        if (value.number != 2) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        valueField = value;
    }
    volatile String cachedText;
    static final FieldDescriptor valueField;

    @Override
    public final int getStart() {
        // The int is read directly from address+12, with no presence bit checked.
        return Memory.peekInt(address + 12L, false);
    }

    @Override
    public final String getName() {
        if (cachedText == null && (Memory.peekByte(address + 8L) & 2) != 0) {
            long sv = address + valueField.offset;
            String result = UpbMessageValueUtils.jniConvertToShortString(sv);
            cachedText = result != null ? result : UpbMessageValueUtils.jniConvertToLongString(sv);
        }
        return cachedText;
    }

    @Override
    public final boolean isEnabled() {
        return (Memory.peekByte(address + 8L) & 2) != 0;
    }

    public IntStringMessage(UpbMessage message) {
        super(message);
    }
}
