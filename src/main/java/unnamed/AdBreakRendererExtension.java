/*
 * The extension under which an ad layout's content (AdExtensionDetails) holds its ad break renderer,
 * which the Shorts ad break layout reads. The code shows no wire number; it takes 10, after
 * DynamicSectionListExtensions' 9.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdBreakRendererExtension {
    public static final GeneratedMessageLite.GeneratedExtension descriptor =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, AdBreakRenderer.DEFAULT_INSTANCE,
                    AdBreakRenderer.DEFAULT_INSTANCE, null, 10, WireFormat.FieldType.MESSAGE, AdBreakRenderer.class);

    private AdBreakRendererExtension() {
    }
}
