/*
 * KeyedBaseMessage built from an existing UpbMessage, carrying a hasPendingChanges flag that
 * starts false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FlaggedMessage extends KeyedBaseMessage implements HasUpbMessage {
    public boolean hasPendingChanges = false;

    public FlaggedMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
