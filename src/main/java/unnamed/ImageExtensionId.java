/*
 * The handle of the image extension of a render node's message (ImageExtension). No file shows its
 * number, so it is decoded against the runtime's base message with ImageMiniTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageExtensionId {
    public static final long EXTENSION_FIELD;

    static {
        synchronized (UpbMiniTable.a) {
            EXTENSION_FIELD = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, ImageMiniTable.miniTable.b, UpbMiniTable.a.a);
        }
    }

    private ImageExtensionId() {
    }
}
