/*
 * Java wrapper over a native message laid out by MessageTableH, either newly allocated in a fresh
 * arena or wrapping an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessageC extends MessageHolder2 implements HasUpbMessage {
    public BaseMessageC() {
        super(UpbMessage.a(MessageTableH.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessageC(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * The int is ignored; this behaves like the single-argument constructor.
     */
    public BaseMessageC(UpbMessage upbMessage, int i) {
        super(upbMessage);
    }
}
