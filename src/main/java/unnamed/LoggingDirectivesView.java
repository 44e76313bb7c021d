/*
 * The logging directives of an element as the native runtime holds them (the Java message of the
 * same directives is LoggingDirectives, which the visibility logger parses from these bytes): the
 * parent element (presence bit 8; its VE type at + 12 with bit 1, its id at + 16 with bit 2) and
 * the visibility directives (bit 4, whose pointer the logger reads itself, at 20 or 48). Each is
 * read once and kept. No file shows where the parent pointer lies: it is read in the pointer slot
 * after the visibility directives (24, or 56 with 8-byte pointers). Without a parent an empty
 * message stands for it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class LoggingDirectivesView extends MessageHolder2 implements MessageInstance {
    public UpbMessageHolder cachedParent;
    public VisibilityDirectives cachedVisibilityDirectives;

    public LoggingDirectivesView(UpbMessage message) {
        super(message);
    }

    public final UpbMessageHolder getParent() {
        if (cachedParent == null && (Memory.peekByte(address + 8L) & 8) != 0) {
            long fieldAddress = address + (altLayout ? 56 : 24);
            long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            cachedParent = new UpbMessageHolder(new UpbMessage(pointer, null, message.c), 0);
        }
        return cachedParent == null ? new UpbMessageHolder(UpbMessage.a(null, message.c), 0) : cachedParent;
    }
}
