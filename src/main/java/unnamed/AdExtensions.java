/*
 * The extensions of an ad's extension details (AdExtensionDetails) beside AdProtoExtension (number
 * 1): extension, the payload an element's extension binds (ExtensionPayloadData, number 2), and
 * AD_EXTENSION, the ad state of a watch-next response (AdExtensionState, number 3), which its
 * reader (AdStateFunction) finds in the details' extension fields p. No file shows the numbers:
 * they follow AdProtoExtension's in the order the users are named here.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    ExtensionPayloadData.DEFAULT_INSTANCE, ExtensionPayloadData.DEFAULT_INSTANCE, null, 2,
                    WireFormat.FieldType.MESSAGE, ExtensionPayloadData.class);
    public static final RuntimeExtension AD_EXTENSION = new RuntimeExtension(AdExtensionDetails.DEFAULT_INSTANCE,
            AdExtensionState.DEFAULT_INSTANCE, AdExtensionState.DEFAULT_INSTANCE,
            new RuntimeExtensionDescriptor(null, 3, WireFormat.FieldType.MESSAGE, false, false));

    private AdExtensions() {
    }
}
