/*
 * The extension under which an item of a server-rendered ad's overlay layer (AdExtensionDetails)
 * holds its feature overlay renderer. The code shows no wire number; it takes 12, after the
 * highest one on AdExtensionDetails (11).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FeaturePlayerOverlayExtensions {
    public static final GeneratedMessageLite.GeneratedExtension featurePlayerOverlayExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, FeaturePlayerOverlayRenderer.DEFAULT_INSTANCE,
                    FeaturePlayerOverlayRenderer.DEFAULT_INSTANCE, null, 12, WireFormat.FieldType.MESSAGE, FeaturePlayerOverlayRenderer.class);

    private FeaturePlayerOverlayExtensions() {
    }
}
