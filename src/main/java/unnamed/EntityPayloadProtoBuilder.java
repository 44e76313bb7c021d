package unnamed;

/**
 * Builds an EntityPayloadProto; it starts from the shared default instance.
 */
public final class EntityPayloadProtoBuilder extends MessageBuilder {
    public EntityPayloadProtoBuilder() {
        super(EntityPayloadProto.DEFAULT_INSTANCE);
    }
}
