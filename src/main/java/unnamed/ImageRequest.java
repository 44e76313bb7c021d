/*
 * An image element of an element tree (the message ImageNodeFactory binds): a upb message read
 * from native memory. Bits of its byte at offset 8 flag its fields: 0x2 the placeholder node, 0x4
 * the error node, 0x8 the transition (an int), 0x10 the animation mode (an int), 0x20, 0x40 and 0x80
 * the animation end, animation start and ready commands; bit 0x1 of byte 9 flags the failed
 * command. With 64-bit pointers (PlatformFlags.isLittleEndian) the two ints sit at 12 and 16 and
 * the pointers from 24 on, eight bytes apart (image node, placeholder, error, end, start, ready,
 * failed); else the first three pointers sit at 12, 16 and 20, the ints at 24 and 28, and the
 * commands at 32 to 44. The image node and the placeholder and error nodes are RenderNodes. The
 * places of the node pointers and of the ready command (64 or 40) show nowhere: they are chosen
 * to fill the slots the other fields leave.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class ImageRequest extends MessageHolder2 implements HasUpbMessage {
    public static final ExtensionDescriptor descriptor = new ImageRequestDescriptor();

    /** The request's nodes and command messages, each wrapped on first use. */
    public volatile RenderNode cachedNode;
    public volatile RenderNode cachedPrimaryNode;
    public volatile RenderNode cachedSecondaryNode;
    public volatile MessageWrapper cachedOptions;
    public volatile MessageWrapper cachedFallbackOptions;
    public volatile MessageWrapper cachedSizeOptions;
    public volatile MessageWrapper cachedAltOptions;

    public ImageRequest(UpbMessage message) {
        super(message);
    }

    private long pointerAt(int wideOffset, int narrowOffset) {
        long field = this.address + (PlatformFlags.isLittleEndian ? wideOffset : narrowOffset);
        return UnsafeMemory.c ? Memory.peekLong(field, false) : Memory.peekInt(field, false);
    }

    private RenderNode node(int wideOffset, int narrowOffset) {
        long pointer = pointerAt(wideOffset, narrowOffset);
        return pointer == 0L ? new RenderNode() : new RenderNode(new UpbMessage(pointer, StyleFlags.miniTable, this.message.c));
    }

    /** The image node: what is loaded. */
    public final RenderNode getNode() {
        if (this.cachedNode == null) {
            this.cachedNode = node(24, 12);
        }
        return this.cachedNode;
    }

    /** The placeholder node, shown while the image loads. */
    public final RenderNode getPrimaryNode() {
        if (this.cachedPrimaryNode == null) {
            this.cachedPrimaryNode = node(32, 16);
        }
        return this.cachedPrimaryNode;
    }

    /** The error node, shown when the image fails to load. */
    public final RenderNode getSecondaryNode() {
        if (this.cachedSecondaryNode == null) {
            this.cachedSecondaryNode = node(40, 20);
        }
        return this.cachedSecondaryNode;
    }

    /** The command run once the image is ready, or the empty message when none is flagged. */
    public final MessageWrapper getOptionsHolder() {
        if (this.cachedOptions == null && (Memory.peekByte(this.address + 8L) & 0x80) != 0) {
            UpbMiniTable table = ImageOptionsMiniTable.miniTable;
            this.cachedOptions = new MessageWrapper(new UpbMessage(pointerAt(64, 40), table, this.message.c), 0);
        }
        return this.cachedOptions == null ? EmptyMessageWrapper.empty : this.cachedOptions;
    }
}
