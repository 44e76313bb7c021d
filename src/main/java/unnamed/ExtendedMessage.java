/*
 * Wraps a native message laid out by MessageTableG. Class initialization looks up fields 3, 14, 23
 * and 24 and aborts with InternalError on any number mismatch, keeping the descriptors for 3 and
 * 14. getDisplayName and getStatus read presence bits and values directly from native memory at
 * this.address and convert them, and the display name is cached in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class ExtendedMessage extends MessageHolder2 implements HasUpbMessage {
    public static final FieldDescriptor keyFieldDescriptor;
    static final FieldDescriptor valueFieldDescriptor;
    volatile String cachedLabel;
    public volatile DefaultMessage3 cachedFallback;
    public volatile ExtrasMessage cachedExtras;
    public volatile MetaInfo cachedMeta;
    public volatile String rawName;

    static {
        UpbMiniTable upbMiniTable = MessageTableG.miniTable;
        // Each lookup must return the requested number; a mismatch makes class initialization fail
        // with InternalError rather than let later code read through a descriptor for a different
        // field.
        FieldDescriptor keyField = FieldDescriptor.of(upbMiniTable.jniGetField(upbMiniTable.b, 3));
        if (keyField.number != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        keyFieldDescriptor = keyField;
        UpbMiniTable upbMiniTable2 = MessageTableG.miniTable;
        FieldDescriptor valueField = FieldDescriptor.of(upbMiniTable2.jniGetField(upbMiniTable2.b, 14));
        if (valueField.number != 14) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        valueFieldDescriptor = valueField;
        UpbMiniTable upbMiniTable3 = MessageTableG.miniTable;
        // Fields 23 and 24 are only checked here; no descriptor is kept for them.
        FieldDescriptor field23 = FieldDescriptor.of(upbMiniTable3.jniGetField(upbMiniTable3.b, 23));
        if (!(field23.number == 23)) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        UpbMiniTable upbMiniTable4 = MessageTableG.miniTable;
        FieldDescriptor field24 = FieldDescriptor.of(upbMiniTable4.jniGetField(upbMiniTable4.b, 24));
        if (!(field24.number == 24)) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    /**
     * Each no-arg instance allocates a fresh message from MessageTableG in a new arena.
     */
    public ExtendedMessage() {
        super(UpbMessage.a(MessageTableG.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override // unnamed.MessageHolder2
    protected final void onCleared() {
    }

    public final String getDisplayName() {
        // The first call stores either the decoded string or the empty string, and later calls
        // return that value without reading native memory again.
        if (this.cachedLabel == null) {
            long address = this.address;
            // Presence bit of the label field in the native message
            if ((Memory.peekByte(9 + address) & 8) != 0) {
                // The value is read at field 14's offset from the message base address.
                long fieldAddress = valueFieldDescriptor.offset + address;
                // The short-string conversion is tried first, and a null result falls back to the
                // long-string conversion.
                String jniConvertToShortString = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
                if (jniConvertToShortString == null) {
                    jniConvertToShortString = UpbMessageValueUtils.jniConvertToLongString(fieldAddress);
                }
                this.cachedLabel = jniConvertToShortString;
            } else {
                // An absent field is cached as the empty string, so the method never returns null.
                this.cachedLabel = "";
            }
        }
        return this.cachedLabel;
    }

    public final int getStatus() {
        int i;
        // The raw status int is at offset 56, or 52 when altLayout is set.
        int peekInt = Memory.peekInt(this.address + (!ExtendedMessage.altLayout ? 56L : 52L), false);
        // Raw 0, 1 and 2 map to 1, 2 and 3; any other raw value maps to 0 at this step.
        if (peekInt == 0) {
            i = 1;
        } else if (peekInt == 1) {
            i = 2;
        } else {
            i = peekInt != 2 ? 0 : 3;
        }
        // A 0 from the mapping is replaced by 1, so raw 7 and raw 0 both return 1, and the result
        // is always 1, 2 or 3.
        if (i != 0) {
            return i;
        }
        return 1;
    }

    public ExtendedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * The int argument is ignored; this behaves like the single-argument constructor.
     */
    public ExtendedMessage(UpbMessage upbMessage, int i) {
        super(upbMessage);
    }
}
