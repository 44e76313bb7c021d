/*
 * Describes the image processor extension of a render node's processor message (MessageWrapper's
 * descriptor): it wraps as MessageWrapper. No file shows its field number, so its number is 0 (as
 * CollectionNodeDescriptor's); its handle is ExtensionHandles' and it has no bytes parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageProcessorDescriptor extends ExtensionDescriptor {

    public ImageProcessorDescriptor() {
        super(0, MessageWrapper.class, null);
    }

    @Override
    public final long getHandle() {
        return ExtensionHandles.processorExtension;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new MessageWrapper(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return ImageMiniTable.table;
    }
}
