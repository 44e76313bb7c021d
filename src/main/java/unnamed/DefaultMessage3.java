/*
 * Concrete BaseMessageB: the no-arg constructor allocates a fresh message, the other wraps an
 * existing one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultMessage3 extends BaseMessageB {
    public DefaultMessage3() {}

    public DefaultMessage3(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
