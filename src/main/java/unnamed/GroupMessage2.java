/*
 * Wrapper for messages on GroupMessageTable.table: the no-argument constructor allocates in a new
 * arena, the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class GroupMessage2 extends MessageHolder2 implements HasUpbMessage {

    public GroupMessage2() {
        super(UpbMessage.a(GroupMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public GroupMessage2(UpbMessage message) {
        super(message);
    }
}
