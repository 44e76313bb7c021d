/*
 * The visibility directives of an element's native logging directives: a 64-bit word of flags at
 * + 16 that the visibility logger tests (2, 64, 1024) before logging container events.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VisibilityDirectives extends MessageHolder2 {
    public VisibilityDirectives(UpbMessage message) {
        super(message);
    }
}
