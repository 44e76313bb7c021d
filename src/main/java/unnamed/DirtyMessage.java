/*
 * Wraps an existing UpbMessage and adds a plain dirty flag that starts false; it never allocates a
 * message of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DirtyMessage extends OptionalBaseMessage implements HasUpbMessage {

    public boolean dirty = false;

    public DirtyMessage(UpbMessage message) {
        super(message);
    }
}
