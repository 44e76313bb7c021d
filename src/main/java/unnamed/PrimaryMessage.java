/*
 * Message wrapper whose no-argument constructor allocates a message on MessageTablesHolder.table
 * in a new native arena, while the other constructor wraps an existing UpbMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class PrimaryMessage extends MessageHolder2 implements HasUpbMessage {

    public volatile PrimaryBuilder secondary;

    public PrimaryMessage() {
        super(UpbMessage.a(MessageTablesHolder.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void onCleared() {}

    public volatile PrimaryBuilder primary;

    public PrimaryMessage(UpbMessage message) {
        super(message);
    }
}
