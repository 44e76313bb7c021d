/*
 * The extension under which a survey renderer's or an ad layout's content (AdExtensionDetails)
 * holds the survey's slot renderer. The code shows no wire number; it takes 7, after
 * OverlayExtension's 6.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class SurveySlotExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, SurveySlotRenderer.DEFAULT_INSTANCE,
                    SurveySlotRenderer.DEFAULT_INSTANCE, null, 7, WireFormat.FieldType.MESSAGE, SurveySlotRenderer.class);

    private SurveySlotExtension() {
    }
}
