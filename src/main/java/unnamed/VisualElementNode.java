/*
 * The native record of a visual element node that the visibility logger is handed with each
 * change: its id (+ 12), its parent id (+ 16, presence bit 2 at + 8), its kind (+ 20), its pixel
 * bounds (+ 24 .. + 36) and its trigger (+ 44).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class VisualElementNode extends MessageHolder2 {
    public VisualElementNode(UpbMessage message) {
        super(message);
    }
}
