/*
 * Java wrapper over a native message laid out by MessageTableD: the no-arg constructor allocates a
 * new message in a fresh arena, the other wraps an existing one. Class initialization looks up
 * field 3 in that table and keeps its descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class KeyedBaseMessage extends MessageHolder2 implements HasUpbMessage {
    public static final FieldDescriptor descriptor;
    public volatile DetailsHolder cachedDetails;
    public volatile String cachedText;

    static {
        UpbMiniTable upbMiniTable = MessageTableD.miniTable;
        FieldDescriptor field = FieldDescriptor.of(upbMiniTable.jniGetField(upbMiniTable.b, 3));
        // A mismatched number from the native lookup fails class initialization with
        // InternalError, so descriptor is never left describing a different field.
        if (field.number != 3) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        descriptor = field;
    }

    public KeyedBaseMessage() {
        super(UpbMessage.a(MessageTableD.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * A final no-op, so subclasses cannot hook clearing.
     */
    @Override // unnamed.MessageHolder2
    protected final void onCleared() {
    }

    public KeyedBaseMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
