/*
 * The extension under which an in-player layout's overlay (AdExtensionDetails) holds its player
 * overlay layer. The code shows no wire number; the in-player layout handler's extensions on
 * AdExtensionDetails take 13, 14 and 15 in the order it names them, after
 * FeaturePlayerOverlayExtensions' 12.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class OverlayLayerExtensions {
    public static final GeneratedMessageLite.GeneratedExtension playerOverlayLayer =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, PlayerOverlayLayer.DEFAULT_INSTANCE,
                    PlayerOverlayLayer.DEFAULT_INSTANCE, null, 14, WireFormat.FieldType.MESSAGE, PlayerOverlayLayer.class);

    private OverlayLayerExtensions() {
    }
}
