/*
 * Wraps a native message laid out by MessageTableE and exposes its entry sub-message lazily.
 * getEntry reads the presence byte and the sub-message pointer directly from native memory at
 * this.address, wraps that pointer with MessageTableC in this message's arena, and caches the
 * wrapper in a volatile field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class NestedBaseMessage extends MessageHolder2 implements HasUpbMessage {
    public volatile EmptyEntryMessage entry;

    public NestedBaseMessage() {
        super(UpbMessage.a(MessageTableE.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override // unnamed.MessageHolder2
    protected final void onCleared() {
    }

    public final EmptyEntryMessage getEntry() {
        // Once a wrapper is cached, later calls skip native memory entirely; an absent entry is
        // not cached, so presence is checked again on every call.
        if (this.entry == null) {
            // Presence bit of the entry field in the native message
            if ((Memory.peekByte(this.address + 8L) & 4) != 0) {
                // The pointer sits at offset 20, or 24 when altLayout is set.
                int i = !NestedBaseMessage.altLayout ? 20 : 24;
                UpbMiniTable upbMiniTable = MessageTableC.miniTable;
                long fieldAddress = this.address + i;
                // Reads 8 bytes when UnsafeMemory.c is set, otherwise 4 bytes widened to long.
                long peekLong = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                // The wrapper is tied to this message's arena rather than to a new one.
                UpbArena upbArena = this.message.c;
                EmptyEntryMessage emptyEntryMessage = new EmptyEntryMessage(new UpbMessage(peekLong, upbMiniTable, upbArena));
                this.entry = emptyEntryMessage;
                return emptyEntryMessage;
            }
        }
        EmptyEntryMessage emptyEntryMessage2 = this.entry;
        // An absent entry yields the shared EmptyEntryHolder.EMPTY, never null.
        return emptyEntryMessage2 == null ? EmptyEntryHolder.EMPTY : emptyEntryMessage2;
    }

    public NestedBaseMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
