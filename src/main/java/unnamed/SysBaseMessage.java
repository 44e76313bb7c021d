/*
 * Wrapper for messages on SysMessageTable.table: the no-argument constructor allocates in a new
 * arena, the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SysBaseMessage extends MessageHolder2 implements HasUpbMessage {

    public SysBaseMessage() {
        super(UpbMessage.a(SysMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SysBaseMessage(UpbMessage message) {
        super(message);
    }
}
