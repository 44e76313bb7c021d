/*
 * NestedBaseMessage that outside code can only build from an existing UpbMessage; the no-arg
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedNestedMessage extends NestedBaseMessage {
    private SealedNestedMessage() {
    }

    public SealedNestedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
