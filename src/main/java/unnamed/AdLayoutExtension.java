/*
 * The extension under which a slot renderer's content, or an entry of a composite layout (both
 * ExtendableRenderers), holds an ad layout. The code shows no wire number; it takes 11, after
 * SurveyAdExtensions' 10.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdLayoutExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, AdLayout.DEFAULT_INSTANCE,
                    AdLayout.DEFAULT_INSTANCE, null, 11, WireFormat.FieldType.MESSAGE, AdLayout.class);

    private AdLayoutExtension() {
    }
}
