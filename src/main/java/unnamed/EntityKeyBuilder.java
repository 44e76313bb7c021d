package unnamed;

/**
 * Builds a EntityKey; it starts from the shared default instance.
 */
public final class EntityKeyBuilder extends MessageBuilder {
    public EntityKeyBuilder() {
        super(EntityKey.DEFAULT_INSTANCE);
    }
}
