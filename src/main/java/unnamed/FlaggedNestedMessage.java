/*
 * NestedBaseMessage built from an existing UpbMessage, with a hasPendingChanges flag that starts
 * false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FlaggedNestedMessage extends NestedBaseMessage implements HasUpbMessage {
    public boolean hasPendingChanges = false;

    public FlaggedNestedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
