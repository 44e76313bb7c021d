/*
 * The extension of an instream ad renderer's extension details (AdExtensionDetails) that holds its
 * ad config (AdConfigMessage): EXTENSION. No file shows its number: it is 11, after the details'
 * extensions 1 to 10.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    AdConfigMessage.DEFAULT_INSTANCE, AdConfigMessage.DEFAULT_INSTANCE, null, 11,
                    WireFormat.FieldType.MESSAGE, AdConfigMessage.class);

    private AdExtension() {
    }
}
