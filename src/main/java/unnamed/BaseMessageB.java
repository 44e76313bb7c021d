/*
 * Java wrapper over a native message laid out by MessageTableF, either newly allocated or wrapping
 * an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class BaseMessageB extends MessageHolder2 implements HasUpbMessage {
    /**
     * Each no-arg instance allocates in its own fresh UpbArena.
     */
    public BaseMessageB() {
        super(UpbMessage.a(MessageTableF.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public BaseMessageB(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
