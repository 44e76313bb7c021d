/*
 * Holds a single shared provider that yields the pending-purchase entity type.
 */
package unnamed;

public final class UnpluggedPendingPurchaseModule {
    public static final UnpluggedPendingPurchaseEntityTypeProvider ENTITY_TYPE_PROVIDER = new UnpluggedPendingPurchaseEntityTypeProvider();
}
