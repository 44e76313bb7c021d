/*
 * Wraps one UnpluggedPendingPurchaseEntityProto as an Entity. The key comes from field c, the
 * bytes from serializing the proto, and equality and hashing depend only on the proto. toMutation
 * hands a builder of the proto to a mutation, and that mutation's build yields a new model. The
 * type is reported through a single static parser instance.
 */
package unnamed;

public final class UnpluggedPendingPurchaseEntityModel implements Entity {
    /**
     * A single parser instance serves both as this class's parser and as its exported entity type.
     */
    static final UnpluggedPendingPurchaseEntityParser ENTITY_PARSER = new UnpluggedPendingPurchaseEntityParser();
    public static final EntityParser ENTITY_TYPE = ENTITY_PARSER;
    public final UnpluggedPendingPurchaseEntityProto proto;

    public UnpluggedPendingPurchaseEntityModel(UnpluggedPendingPurchaseEntityProto proto) {
        this.proto = proto;
    }

    @Override
    public final String getKey() {
        // For models produced by the parser, this always equals the key the bytes were stored
        // under.
        return this.proto.c;
    }

    @Override
    public final byte[] getBytes() {
        return this.proto.toByteArray();
    }

    @Override
    public final EntityMutation toMutation() {
        UnpluggedPendingPurchaseEntityProto pendingPurchaseEntityProto = this.proto;
        // A round trip through the returned mutation's build gives a new model with the same proto
        // unless the builder is edited in between.
        return new UnpluggedPendingPurchaseEntityMutation((UnpluggedPendingPurchaseEntityProtoBuilder) pendingPurchaseEntityProto.toBuilder());
    }

    public EntityType getType() {
        return getParser();
    }

    public EntityParser getParser() {
        return ENTITY_TYPE;
    }

    @Override
    public final ImmutableLinkedSet getTypes() {
        return new ImmutableLinkedSetBuilder().e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnpluggedPendingPurchaseEntityModel) {
            return this.proto.equals(((UnpluggedPendingPurchaseEntityModel) obj).proto);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps hashCode consistent with equals, because both depend on
        // the proto alone.
        return this.proto.hashCode() ^ 1008001;
    }

    @Override
    public final String toString() {
        return "UnpluggedPendingPurchaseEntityModel{" + String.valueOf(this.proto) + "}";
    }

    public CommandEndpoint getCollapseCartCommand() {
        CommandEndpoint collapseCartCommand = this.proto.d;
        // An unset d reads as CommandEndpoint's default instance, so this never returns null.
        return collapseCartCommand == null ? CommandEndpoint.DEFAULT_INSTANCE : collapseCartCommand;
    }
}
