/*
 * The element message paired with a visual element node in a visibility change: it carries the
 * logging container and directives holder extensions the visibility logger reads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementPair extends MessageHolder2 {
    public ElementPair(UpbMessage message) {
        super(message);
    }
}
