/*
 * The extension of a ResponseMessage that ExtensionAvailabilityHandler reads: the response's
 * ExtensionEntryList, whose first entry may block picture in picture. No file shows its number: 1.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ResponseExtensions {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(ResponseMessage.DEFAULT_INSTANCE,
                    ExtensionEntryList.DEFAULT_INSTANCE, ExtensionEntryList.DEFAULT_INSTANCE, null, 1,
                    WireFormat.FieldType.MESSAGE, ExtensionEntryList.class);

    private ResponseExtensions() {
    }
}
