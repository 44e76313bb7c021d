/*
 * The extension under which a slot renderer's content (an ExtendableRenderer) holds the in-player
 * ad layout renderer (OverlayHolder). The code shows no wire number; the renderer's extensions are
 * numbered 1 to 9, so this one is 10.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class SurveyAdExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, OverlayHolder.DEFAULT_INSTANCE,
                    OverlayHolder.DEFAULT_INSTANCE, null, 10, WireFormat.FieldType.MESSAGE, OverlayHolder.class);

    private SurveyAdExtensions() {
    }
}
