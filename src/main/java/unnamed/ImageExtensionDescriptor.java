/*
 * Describes the image extension of a render node's message: it wraps as ImageExtension. No file
 * shows the extension's field number, so its number is 0 (as CollectionNodeDescriptor's); its
 * handle is ImageExtensionId's and it has no bytes parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageExtensionDescriptor extends ExtensionDescriptor {

    public ImageExtensionDescriptor() {
        super(0, ImageExtension.class, null);
    }

    @Override
    public final long getHandle() {
        return ImageExtensionId.EXTENSION_FIELD;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new ImageExtension(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ImageMiniTable.miniTable;
    }
}
