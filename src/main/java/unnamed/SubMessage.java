/*
 * Base of SubMessageImpl: a message laid out by ImageOptionsMiniTable's table, the table MiniTableV
 * links to the three child messages of a ComplexMessage. The no-argument constructor allocates a
 * new native arena and an empty message for each instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class SubMessage extends MessageHolder2 implements HasUpbMessage {

    public SubMessage() {
        super(UpbMessage.a(ImageOptionsMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SubMessage(UpbMessage message) {
        super(message);
    }
}
