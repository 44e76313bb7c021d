/*
 * The marquee config of a scrollable container node (upb, laid out by MarqueeConfigMiniTable):
 * with one, the container scrolls its single text child by itself. ScrollableContainerNodeType wraps
 * it from the node's pointer slot and hands it to the text's paint unit.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MarqueeConfigMessage extends MessageHolder2 {
    public MarqueeConfigMessage(UpbMessage message) {
        super(message);
    }
}
