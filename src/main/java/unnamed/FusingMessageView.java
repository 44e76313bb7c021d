/*
 * Wraps an existing UpbMessage; needsFuse starts false, so fuseArena returns at once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class FusingMessageView extends FusingMessage {

    public FusingMessageView(UpbMessage message) {
        super(message);
    }
}
