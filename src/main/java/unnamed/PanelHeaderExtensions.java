/*
 * The extension of a panel section's header renderer (AdExtensionDetails) that holds the panel
 * header itself (PanelHeader): panelHeader. No file shows its number: 17, after BadgeElementHolder's
 * 16.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PanelHeaderExtensions {
    public static final GeneratedMessageLite.GeneratedExtension panelHeader =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    PanelHeader.DEFAULT_INSTANCE, PanelHeader.DEFAULT_INSTANCE, null, 17,
                    WireFormat.FieldType.MESSAGE, PanelHeader.class);

    private PanelHeaderExtensions() {
    }
}
