/*
 * Holds a pending edit to a pending-purchase entity as a proto builder; build turns the builder's
 * current state into a new entity model.
 */
package unnamed;

public final class UnpluggedPendingPurchaseEntityMutation extends EntityMutationBase {
    /**
     * Supplied either by the parser or by the model's toMutation; build reads its state only when
     * called.
     */
    private final UnpluggedPendingPurchaseEntityProtoBuilder protoBuilder;

    public UnpluggedPendingPurchaseEntityMutation(UnpluggedPendingPurchaseEntityProtoBuilder unpluggedPendingPurchaseEntityProtoBuilder) {
        this.protoBuilder = unpluggedPendingPurchaseEntityProtoBuilder;
    }

    @Override
    public final Entity build(EntityMutationContext entityMutationContext) {
        return new UnpluggedPendingPurchaseEntityModel((UnpluggedPendingPurchaseEntityProto) this.protoBuilder.build());
    }
}
