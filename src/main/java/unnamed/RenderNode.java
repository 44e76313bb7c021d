/*
 * Subclass of StyleFlags whose defaultNumber is always 0; it forwards a wrapped UpbMessage to
 * StyleFlags and reads the node's child image nodes (ensureInit, nodes).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

public final class RenderNode extends StyleFlags {

    public static final int defaultNumber;

    static {
        defaultNumber = 0;
    }

    public RenderNode() {
    }

    public RenderNode(UpbMessage message) {
        super(message);
    }

    /** The node's child image nodes (an ArrayList of ImageNode), null until ensureInit reads them. */
    public final AtomicReference nodes = new AtomicReference();

    /**
     * The node's fallback content, which makes a node without children a blank container (as bit
     * 0x2 of its byte at offset 8 does); null until set, and no file of the tree sets it.
     */
    public volatile Object fallback;

    /**
     * Reads the node's child image list once (MessageWrapperFactoryImpl wraps each element as an
     * ImageNode) and publishes it in nodes; a thread that loses the race keeps the list published
     * first. No file shows where the list sits: its array pointer is taken to follow the node's
     * header and style value (byte 16, or 24 with 64-bit pointers).
     */
    public final void ensureInit() {
        if (this.nodes.get() == null) {
            this.nodes.compareAndSet(null, getRepeatedMessages(StyleFlags.enabled ? 16 : 24,
                    ImageNodeMiniTable.miniTable, new MessageWrapperFactoryImpl()));
        }
    }
}
