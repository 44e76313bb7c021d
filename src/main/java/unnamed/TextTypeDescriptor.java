/*
 * Describes the TextType extension of an element's type message: messages wrap as TextType. No file
 * shows the extension's field number, so its number is 0 (as CollectionNodeDescriptor's); its
 * handle and table are TextTypeExtensionLayout's and TextTypeMiniTable's; it has no bytes parser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

public final class TextTypeDescriptor extends ExtensionDescriptor {
    public TextTypeDescriptor() {
        super(0, TextTypeOuterClass$TextType.class, null);
    }

    @Override
    public final long getHandle() {
        return TextTypeExtensionLayout.pointer;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new TextTypeOuterClass$TextType(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return TextTypeMiniTable.miniTable;
    }
}
