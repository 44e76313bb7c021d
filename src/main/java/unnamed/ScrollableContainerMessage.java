/*
 * The scrollable container node message of the native elements runtime, as its node type and
 * ScrollStateUpdater read it: the node's address and arena (MessageHolder2), its nested scroll
 * offsets message, wrapped from the node on first use (laid out by ScrollMiniTable) and kept here,
 * and its marquee config (presence: byte 9, mask 2), wrapped likewise by the node type. The node
 * type compares the base fields and the three extra field messages of two updates to tell whether
 * the view must be rebuilt; where they sit in the native message shows nowhere, so they are the
 * messages set here, an empty message until set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScrollableContainerMessage extends MessageHolder2 implements MessageInstance {
    public static final ExtensionDescriptor descriptor = new ScrollableContainerDescriptor();

    /** The fields of a node that has none set: an empty message of a table that names no field. */
    private static final MessageHolder2 EMPTY;

    static {
        synchronized (UpbMiniTable.a) {
            UpbMiniTable table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            EMPTY = new UpbMessageHolder(UpbMessage.a(table, new UpbArena(UpbArena.jniNewInstance())), 0);
        }
    }

    /** The nested scroll offsets message; null until it is first wrapped. */
    public volatile MessageHolder2 holder;
    /** The marquee config; null until it is first wrapped. */
    public volatile MarqueeConfigMessage marqueeConfig;
    public MessageHolder2 baseFields;
    public MessageHolder2 firstExtraFields;
    public MessageHolder2 secondExtraFields;
    public MessageHolder2 thirdExtraFields;

    public ScrollableContainerMessage(UpbMessage message) {
        super(message);
    }

    public final MessageHolder2 getBaseFields() {
        return baseFields != null ? baseFields : EMPTY;
    }

    public final MessageHolder2 getFirstExtraFields() {
        return firstExtraFields != null ? firstExtraFields : EMPTY;
    }

    public final MessageHolder2 getSecondExtraFields() {
        return secondExtraFields != null ? secondExtraFields : EMPTY;
    }

    public final MessageHolder2 getThirdExtraFields() {
        return thirdExtraFields != null ? thirdExtraFields : EMPTY;
    }
}
