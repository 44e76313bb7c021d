/*
 * Describes the image element extension that ImageNodeFactory binds: nodes wrap as ImageRequest.
 * No file shows the extension's field number or its layout, so its number is 0, its table names
 * no field and its handle is decoded against the runtime's base message, as
 * CollectionNodeDescriptor's; it has no bytes parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageRequestDescriptor extends ExtensionDescriptor {
    private static final UpbMiniTable TABLE;
    private static final long HANDLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
            HANDLE = UpbMiniTable.jniDecodeExtension("$", CoreRuntime.MINI_TABLE.b, TABLE.b, UpbMiniTable.a.a);
        }
    }

    public ImageRequestDescriptor() {
        super(0, ImageRequest.class, null);
    }

    @Override
    public final long getHandle() {
        return HANDLE;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new ImageRequest(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TABLE;
    }
}
