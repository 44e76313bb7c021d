/*
 * The extension under which an ad layout's content (AdExtensionDetails) holds the composite layout
 * of its nested layouts. The code shows no wire number; it takes 8, after SurveySlotExtension's 7.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class CompositeLayoutExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, CompositeLayout.DEFAULT_INSTANCE,
                    CompositeLayout.DEFAULT_INSTANCE, null, 8, WireFormat.FieldType.MESSAGE, CompositeLayout.class);

    private CompositeLayoutExtension() {
    }
}
