/*
 * KeyedBaseMessage that outside code can only build from an existing UpbMessage, since its no-arg
 * constructor is private.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SealedKeyedMessage extends KeyedBaseMessage {
    private SealedKeyedMessage() {}

    public SealedKeyedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
