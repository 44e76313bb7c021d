/*
 * Wrapper for messages on ItemMessageTable.table: the no-argument constructor allocates in a new
 * arena, the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBaseMessage extends MessageHolder2 implements HasUpbMessage {

    public ItemBaseMessage() {
        super(UpbMessage.a(ItemMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ItemBaseMessage(UpbMessage message) {
        super(message);
    }
}
