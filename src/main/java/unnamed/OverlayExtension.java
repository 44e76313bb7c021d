/*
 * The extension under which the overlay details of an in-player ad layout (AdExtensionDetails)
 * hold the survey ad renderer. The code shows no wire number; the details' extensions are numbered
 * 1 to 5, so this one is 6.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class OverlayExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, SurveyAdRenderer.DEFAULT_INSTANCE,
                    SurveyAdRenderer.DEFAULT_INSTANCE, null, 6, WireFormat.FieldType.MESSAGE, SurveyAdRenderer.class);

    private OverlayExtension() {
    }
}
