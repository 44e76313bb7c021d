/*
 * A nested message of the native elements runtime wrapped without a type of its own: a page
 * record's extras (PageInfo) and a scroll node's fallback message (ScrollStateUpdater). The int
 * argument of the generated constructor is not used.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbMessageHolder extends MessageHolder2 implements HasUpbMessage {
    public UpbMessageHolder(UpbMessage message, int unused) {
        super(message);
    }
}
