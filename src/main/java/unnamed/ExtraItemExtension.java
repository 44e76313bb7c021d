/*
 * The extension of an account card's extension details (AdExtensionDetails) that holds an extra
 * item (ExtraItem): EXTENSION. No file shows its number: it is 5, after ExtensionHolder's 4.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ExtraItemExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    ExtraItem.DEFAULT_INSTANCE, ExtraItem.DEFAULT_INSTANCE, null, 5,
                    WireFormat.FieldType.MESSAGE, ExtraItem.class);

    private ExtraItemExtension() {
    }
}
