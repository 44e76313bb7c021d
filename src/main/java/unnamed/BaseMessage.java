/*
 * Wrapper for messages on BaseMessageTable.table: the no-argument constructor allocates in a new
 * arena, the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessage extends MessageHolder2 implements HasUpbMessage {

    public BaseMessage() {
        super(UpbMessage.a(BaseMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessage(UpbMessage message) {
        super(message);
    }
}
