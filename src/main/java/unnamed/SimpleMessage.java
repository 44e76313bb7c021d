/*
 * Message wrapper that creates a new native arena and allocates its message with
 * SimpleMessageTable2.table each time it is constructed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class SimpleMessage extends MessageHolder2 implements HasUpbMessage {

    public SimpleMessage() {
        super(UpbMessage.a(SimpleMessageTable2.table, new UpbArena(UpbArena.jniNewInstance())));
    }
}
