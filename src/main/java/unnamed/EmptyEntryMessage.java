/*
 * Concrete entry message: the no-arg constructor allocates a fresh message through
 * BaseEntryMessage, the other wraps an existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyEntryMessage extends BaseEntryMessage {
    public EmptyEntryMessage() {}

    public EmptyEntryMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
