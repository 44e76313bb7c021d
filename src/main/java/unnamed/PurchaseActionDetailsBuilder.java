package unnamed;

/**
 * Builds PurchaseActionDetails messages: PurchaseActionDetails's new-builder operation (ordinal 4) returns this class.
 */
public final class PurchaseActionDetailsBuilder extends bcqb implements bcrn {
    public PurchaseActionDetailsBuilder() {
        super(PurchaseActionDetails.DEFAULT_INSTANCE);
    }
}
