/*
 * Concrete BaseMessageC whose two wrapping constructors both end in the same single-argument path,
 * since BaseMessageC ignores the int.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessageFour extends BaseMessageC {
    /**
     * Allocates a fresh message through BaseMessageC's no-arg constructor.
     */
    public DefaultMessageFour() {}

    public DefaultMessageFour(UpbMessage upbMessage) {
        super(upbMessage, 0);
    }

    public DefaultMessageFour(UpbMessage upbMessage, int i) {
        super(upbMessage);
    }
}
