/*
 * Declares one protobuf extension that lets an AdExtensionDetails message carry a
 * PendingPurchaseList as a nested message under field number 185946010.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PendingPurchaseExtensions {
    public static final GeneratedMessageLite.GeneratedExtension pendingPurchaseExtension;

    static {
        AdExtensionDetails adExtensionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
        PendingPurchaseList pendingPurchaseList = PendingPurchaseList.DEFAULT_INSTANCE;
        // The list's default instance is passed twice: once as the value read when the extension
        // is absent, and once as the prototype used to parse it.
        pendingPurchaseExtension = GeneratedMessageLite.newSingularGeneratedExtension(adExtensionDetails, pendingPurchaseList, pendingPurchaseList, null, 185946010, WireFormat.FieldType.MESSAGE, PendingPurchaseList.class);
    }

    private PendingPurchaseExtensions() {
    }
}
