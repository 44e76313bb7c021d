/*
 * The extension under which an ad's extension details (AdExtensionDetails) hold its engagement
 * panels renderer. No file shows its wire number: it takes 19, after HeaderRendererExtensions' 18.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public final class EngagementPanelExtensions {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            AdExtensionDetails.DEFAULT_INSTANCE, EngagementPanelsRenderer.DEFAULT_INSTANCE, EngagementPanelsRenderer.DEFAULT_INSTANCE,
            null, 19, FieldType.MESSAGE, EngagementPanelsRenderer.class);

    private EngagementPanelExtensions() {
    }
}
