/*
 * Leaf value type whose defaultNumber is always 0; both wrapping constructors end in
 * MessageHolder2 with the given message, the int argument unused.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ValueMessage extends StringValueMessage {

    public static final int defaultNumber;

    static {
        defaultNumber = 0;
    }

    public ValueMessage() {
    }

    public ValueMessage(UpbMessage message) {
        super(message, 0);
    }

    public ValueMessage(UpbMessage message, int unused) {
        super(message);
    }
}
