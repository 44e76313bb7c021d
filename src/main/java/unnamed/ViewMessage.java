/*
 * ExtendedMessage built from an existing UpbMessage; the int overload goes through
 * ExtendedMessage's int constructor, which ignores the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ViewMessage extends ExtendedMessage {
    /**
     * Always 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    private ViewMessage() {
    }

    public ViewMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ViewMessage(UpbMessage upbMessage, int i) {
        super(upbMessage, 0);
    }
}
