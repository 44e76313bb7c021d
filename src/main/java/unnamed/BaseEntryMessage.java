/*
 * Java wrapper over a native message laid out by MessageTableC, either newly allocated or wrapping
 * an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseEntryMessage extends MessageHolder2 implements HasUpbMessage {
    /**
     * Each no-arg instance allocates in its own fresh UpbArena, so no two such messages share an
     * arena.
     */
    public BaseEntryMessage() {
        super(UpbMessage.a(MessageTableC.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseEntryMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
