/*
 * Subclass of StyleFlags whose defaultNumber is always 0; it forwards a wrapped UpbMessage to
 * StyleFlags and reads the node's child image nodes (ensureInit, nodes).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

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
     * The node's extensions message (present when bit 0x2 of its byte at offset 8 is set): its
     * image processor and image extensions sit on it, and a node without children that has one is
     * a blank container. Wrapped by getMessageHolder on first use. Its pointer is taken to follow
     * the node's name (byte 28, or 48 with 64-bit pointers: chosen, no file shows where it sits).
     */
    public volatile MessageWrapper fallback;

    /** The extensions message; an empty one when the node has none. */
    public final MessageWrapper getMessageHolder() {
        if (this.fallback == null && (Memory.peekByte(this.address + 8L) & 2) != 0) {
            long field = this.address + (StyleFlags.enabled ? 28L : 48L);
            long pointer = UnsafeMemory.c ? Memory.peekLong(field, false) : Memory.peekInt(field, false);
            this.fallback = new MessageWrapper(new UpbMessage(pointer, ImageMiniTable.table, this.message.c));
        }
        return this.fallback == null ? EmptyMessageWrapper.empty : this.fallback;
    }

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
