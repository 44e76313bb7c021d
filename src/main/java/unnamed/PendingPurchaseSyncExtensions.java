/*
 * Declares two extensions on AdExtensionDetails. One carries a PendingPurchaseSync at field
 * 181529540, the other a PendingPurchaseUpdate at 181352772. Both are nested messages, and an
 * absent extension reads as its payload's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PendingPurchaseSyncExtensions {
    public static final GeneratedMessageLite.GeneratedExtension pendingPurchaseSyncExtension;
    public static final GeneratedMessageLite.GeneratedExtension pendingPurchaseUpdateExtension;

    static {
        AdExtensionDetails adExtensionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
        PendingPurchaseSync pendingPurchaseSync = PendingPurchaseSync.DEFAULT_INSTANCE;
        pendingPurchaseSyncExtension = GeneratedMessageLite.newSingularGeneratedExtension(adExtensionDetails, pendingPurchaseSync, pendingPurchaseSync, null, 181529540, WireFormat.FieldType.MESSAGE, PendingPurchaseSync.class);
        AdExtensionDetails adExtensionDetails2 = AdExtensionDetails.DEFAULT_INSTANCE;
        PendingPurchaseUpdate pendingPurchaseUpdate = PendingPurchaseUpdate.DEFAULT_INSTANCE;
        // Extension field numbers must differ from every other extension of AdExtensionDetails,
        // including 185946010, which is used for PendingPurchaseList.
        pendingPurchaseUpdateExtension = GeneratedMessageLite.newSingularGeneratedExtension(adExtensionDetails2, pendingPurchaseUpdate, pendingPurchaseUpdate, null, 181352772, WireFormat.FieldType.MESSAGE, PendingPurchaseUpdate.class);
    }

    private PendingPurchaseSyncExtensions() {
    }
}
