/*
 * The layout extension of a collection node, read from the node's base message when the node has
 * a layout config (byte 9, mask 0x20). No file reads a field of it, so it only holds the message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LayoutExtension extends MessageHolder2 {
    public LayoutExtension(UpbMessage message) {
        super(message);
    }
}
