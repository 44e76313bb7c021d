/*
 * The scrollable container node message of the native elements runtime, as its node type and
 * ScrollStateUpdater read it: the node's address and arena (MessageHolder2) and its nested scroll
 * offsets message, wrapped from the node on first use (laid out by ScrollMiniTable) and kept here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ScrollableContainerMessage extends MessageHolder2 implements MessageInstance {
    /** The nested scroll offsets message; null until it is first wrapped. */
    public volatile MessageHolder2 holder;

    public ScrollableContainerMessage(UpbMessage message) {
        super(message);
    }
}
