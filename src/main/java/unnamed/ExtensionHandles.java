/*
 * The handle of the image processor extension, as the drawable decorator reads it off a render
 * node's processor message. No file shows its number, so it is decoded (as the other node
 * extensions are) against the runtime's base message with ImageMiniTable's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionHandles {
    public static final long processorExtension;

    static {
        synchronized (UpbMiniTable.a) {
            processorExtension = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, ImageMiniTable.table.b, UpbMiniTable.a.a);
        }
    }

    private ExtensionHandles() {
    }
}
