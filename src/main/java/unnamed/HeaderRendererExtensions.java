/*
 * The extension that marks a renderer (AdExtensionDetails) as a panel header renderer, which the
 * section view then wraps into a new PanelHeader: headerRenderer. Only its presence is read; no
 * file shows its message, so it holds the header renderer's bytes. No file shows its number: 18,
 * after PanelHeaderExtensions' 17.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;

public final class HeaderRendererExtensions {
    public static final GeneratedMessageLite.GeneratedExtension headerRenderer =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    ByteString.EMPTY, null, null, 18, WireFormat.FieldType.BYTES, ByteString.class);

    private HeaderRendererExtensions() {
    }
}
