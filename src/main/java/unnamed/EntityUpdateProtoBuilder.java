package unnamed;

/**
 * Builds an EntityUpdateProto; it starts from the shared default instance.
 */
public final class EntityUpdateProtoBuilder extends MessageBuilder {
    public EntityUpdateProtoBuilder() {
        super(EntityUpdateProto.DEFAULT_INSTANCE);
    }
}
