/*
 * Provider whose get always returns the pending-purchase model's shared entity parser.
 */
package unnamed;

public final class UnpluggedPendingPurchaseEntityTypeProvider implements Factory {
    @Override
    public final Object get() {
        return UnpluggedPendingPurchaseEntityModel.ENTITY_TYPE;
    }
}
