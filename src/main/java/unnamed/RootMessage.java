/*
 * Java wrapper over a native message laid out by RootMiniTableHolder's table; it either allocates
 * a new message or wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class RootMessage extends MessageHolder2 implements HasUpbMessage {

    /**
     * Each no-arg instance gets its own fresh UpbArena.
     */
    public RootMessage() {
        super(UpbMessage.a(RootMiniTableHolder.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public RootMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * The int argument is ignored.
     */
    public RootMessage(UpbMessage upbMessage, int i) {
        super(upbMessage);
    }
}
