/*
 * The extension under which a layout's renderer (AdExtensionDetails) holds its in-player ad layout
 * renderer (the organic media player ad renderer). The code shows no wire number; the in-player
 * layout handler's extensions on AdExtensionDetails take 13, 14 and 15 in the order it names them,
 * after FeaturePlayerOverlayExtensions' 12.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class RendererExtensions {
    public static final GeneratedMessageLite.GeneratedExtension layoutRendererExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, InPlayerAdLayoutRenderer.DEFAULT_INSTANCE,
                    InPlayerAdLayoutRenderer.DEFAULT_INSTANCE, null, 13, WireFormat.FieldType.MESSAGE, InPlayerAdLayoutRenderer.class);

    private RendererExtensions() {
    }
}
