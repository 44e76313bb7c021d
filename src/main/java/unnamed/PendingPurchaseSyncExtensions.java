/*
 * Declares two extensions on AdExtensionDetails. One carries a PendingPurchaseSync at field
 * 181529540, the other a PendingPurchaseUpdate at 181352772. Both are nested messages, and an
 * absent extension reads as its payload's default instance.
 */
package unnamed;

public final class PendingPurchaseSyncExtensions {
    public static final bcqg pendingPurchaseSyncExtension;
    public static final bcqg pendingPurchaseUpdateExtension;

    static {
        AdExtensionDetails adExtensionDetails = AdExtensionDetails.DEFAULT_INSTANCE;
        PendingPurchaseSync pendingPurchaseSync = PendingPurchaseSync.DEFAULT_INSTANCE;
        pendingPurchaseSyncExtension = bcqi.newSingularGeneratedExtension(adExtensionDetails, pendingPurchaseSync, pendingPurchaseSync, null, 181529540, bctb.MESSAGE, PendingPurchaseSync.class);
        AdExtensionDetails adExtensionDetails2 = AdExtensionDetails.DEFAULT_INSTANCE;
        PendingPurchaseUpdate pendingPurchaseUpdate = PendingPurchaseUpdate.DEFAULT_INSTANCE;
        // Extension field numbers must differ from every other extension of AdExtensionDetails,
        // including 185946010, which is used for PendingPurchaseList.
        pendingPurchaseUpdateExtension = bcqi.newSingularGeneratedExtension(adExtensionDetails2, pendingPurchaseUpdate, pendingPurchaseUpdate, null, 181352772, bctb.MESSAGE, PendingPurchaseUpdate.class);
    }

    private PendingPurchaseSyncExtensions() {
    }
}
