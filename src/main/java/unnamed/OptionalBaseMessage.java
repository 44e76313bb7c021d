/*
 * Wrapper for messages on OptionalMessageTable.table: the no-argument constructor allocates in a
 * fresh native arena, the other wraps a given UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class OptionalBaseMessage extends MessageHolder2 implements HasUpbMessage {

    public OptionalBaseMessage() {
        super(UpbMessage.a(OptionalMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public OptionalBaseMessage(UpbMessage message) {
        super(message);
    }
}
