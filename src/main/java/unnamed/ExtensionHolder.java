/*
 * The extension of an account card's extension details (AdExtensionDetails) that holds a button
 * (ButtonRenderer): ACCOUNT_EXTENSION. No file shows its number: it is 4, after the details'
 * extensions 1 to 3 (AdProtoExtension, AdExtensions).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ExtensionHolder {
    public static final GeneratedMessageLite.GeneratedExtension ACCOUNT_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE,
                    ButtonRenderer.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE, null, 4,
                    WireFormat.FieldType.MESSAGE, ButtonRenderer.class);

    private ExtensionHolder() {
    }
}
