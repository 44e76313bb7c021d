/*
 * Holds one static extension descriptor, built once at class load; the null argument is the enum
 * value map, which a message-typed extension does not need.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class PayloadExtensions {
    /**
     * Singular message extension on AdExtensionDetails at field number 401855120, holding an ExtensionPayload.
     */
    public static final GeneratedExtension payloadExtension = GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, ExtensionPayload.DEFAULT_INSTANCE, ExtensionPayload.DEFAULT_INSTANCE, null, 401855120, FieldType.MESSAGE, ExtensionPayload.class);

    /**
     * Private so the class only holds the static descriptor.
     */
    private PayloadExtensions() {
    }
}
