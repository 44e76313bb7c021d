/*
 * Finds the encoded image bytes of an image element: those of its first child source whose case
 * is 2 (encoded image bytes, a bytes view at offset 24 of the child), as ImageUtils.getImageBytes
 * reads a request's inline data; absent when no child carries bytes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StoreLookup {
    private static final int BYTES_CASE = 2;

    private StoreLookup() {
    }

    public static FlagStore storeFor(RenderNode node) {
        node.ensureInit();
        ArrayList<?> children = (ArrayList<?>) node.nodes.get();
        for (Object child : children) {
            ImageNode imageNode = (ImageNode) child;
            if (imageNode.sourceCase() == BYTES_CASE) {
                ByteBuffer buffer = UpbMessageValueUtils.jniByteBufferFromStringView(imageNode.address + 24L);
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return new LazyHolder(bytes);
            }
        }
        return EmptyLazy.INSTANCE;
    }
}
