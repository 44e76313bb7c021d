/*
 * One image source of an image element, as the element's RenderNode lists its children: a upb
 * message read from native memory. The ints at offsets 12 and 16 are its width and height; the
 * short at offset 20 is the case of its source oneof, whose value sits at offset 24: case 2 is
 * encoded image bytes, 3 a resource image and 6 a custom image source (the cases the image loaders
 * test), and 1 the url string view (chosen: no file names the url's case).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class ImageNode extends MessageHolder2 implements HasUpbMessage {
    /** The source case whose value is the url string view. */
    static final int URL_CASE = 1;
    static final int RESOURCE_CASE = 3;

    /** The custom image source (case 6), wrapped by the image loader on first use. */
    public volatile MessageHolder2 customImage;
    /** The resource image (case 3), wrapped by getAttributes on first use. */
    public volatile ResourceImage resourceImage;
    /** The url read by getUrl; null until read, "" for a source of another case. */
    volatile String cachedUrl;

    public ImageNode(UpbMessage message) {
        super(message);
    }

    /** The case of the source oneof, its two bytes read in the machine's byte order. */
    final int sourceCase() {
        byte first = Memory.peekByte(this.address + 20L);
        byte second = Memory.peekByte(this.address + 21L);
        boolean highFirst = UnsafeMemory.a;
        return (short) ((highFirst ? first : second) << 8 | (highFirst ? second : first) & 0xff);
    }

    /** The url of the image, or "" when the source is not a url; read once, then cached. */
    public final String getUrl() {
        if (this.cachedUrl == null) {
            String url = "";
            if (sourceCase() == URL_CASE) {
                // The short-string conversion is tried first; null means the view is too long for it.
                long stringView = this.address + 24L;
                url = UpbMessageValueUtils.jniConvertToShortString(stringView);
                if (url == null) {
                    url = UpbMessageValueUtils.jniConvertToLongString(stringView);
                }
            }
            this.cachedUrl = url;
        }
        return this.cachedUrl;
    }

    /**
     * The resource image of a case-3 source, wrapped once and kept on the node; sources of another
     * case give the empty ResourceImage.DEFAULT.
     */
    public final ResourceImage getAttributes() {
        if (this.resourceImage == null && sourceCase() == RESOURCE_CASE) {
            // The message pointer takes 8 bytes on 64-bit runtimes and 4 otherwise; the resource
            // image lives in this node's arena.
            long field = this.address + 24L;
            long pointer = altLayout ? Memory.peekLong(field, false) : Memory.peekInt(field, false);
            this.resourceImage = new ResourceImage(new UpbMessage(pointer, ResourceImage.TABLE, this.message.c));
        }
        return this.resourceImage == null ? ResourceImage.DEFAULT : this.resourceImage;
    }
}
