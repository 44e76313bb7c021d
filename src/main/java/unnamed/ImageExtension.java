/*
 * The image extension of a render node's message (ImageExtensionId's handle): a upb message read
 * from native memory. Bit 0x40 of its byte at offset 8 flags its options message, whose float at
 * offset 12 is the size multiplier of the image; the options pointer follows the header (byte 16,
 * or 12 with 32-bit pointers: chosen, no file shows where it sits).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class ImageExtension extends MessageHolder2 implements HasUpbMessage {
    public static final ExtensionDescriptor descriptor = new ImageExtensionDescriptor();

    /** The options message, wrapped by getOptionsHolder on first use. */
    public volatile MessageWrapper cachedOptions;

    public ImageExtension(UpbMessage message) {
        super(message);
    }

    /** The options message, or the empty one when none is flagged. */
    public final MessageWrapper getOptionsHolder() {
        if (this.cachedOptions == null && (Memory.peekByte(this.address + 8L) & 0x40) != 0) {
            long field = this.address + (UnsafeMemory.c ? 16L : 12L);
            long pointer = UnsafeMemory.c ? Memory.peekLong(field, false) : Memory.peekInt(field, false);
            this.cachedOptions = new MessageWrapper(new UpbMessage(pointer, ImageOptionsMiniTable.miniTable, this.message.c), 0);
        }
        return this.cachedOptions == null ? EmptyMessageWrapper.empty : this.cachedOptions;
    }
}
