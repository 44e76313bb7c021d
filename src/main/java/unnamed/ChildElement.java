/*
 * An element among a container's children, as its content source gives it (upb): its type message
 * (presence: byte 8, mask 1), on which extensions such as TextType sit. Where the type sits in the
 * native message shows nowhere, so it is the type set here, null until set; an element without one
 * reads an empty type message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildElement extends MessageHolder2 implements ItemData {
    private static final MessageHolder2 EMPTY_TYPE;

    static {
        synchronized (UpbMiniTable.a) {
            UpbMiniTable table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            EMPTY_TYPE = new UpbMessageHolder(UpbMessage.a(table, new UpbArena(UpbArena.jniNewInstance())), 0);
        }
    }

    public MessageHolder2 type;

    public ChildElement(UpbMessage message) {
        super(message);
    }

    /** The element's type message, or the empty one when it has none. */
    public final MessageHolder2 getMessageHolder() {
        return this.type != null ? this.type : EMPTY_TYPE;
    }
}
