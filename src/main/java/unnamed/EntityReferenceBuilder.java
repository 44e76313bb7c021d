package unnamed;

/**
 * Builds EntityReference messages: EntityReference's new-builder operation (ordinal 4) returns this class.
 */
public final class EntityReferenceBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public EntityReferenceBuilder() {
        super(EntityReference.DEFAULT_INSTANCE);
    }
}
