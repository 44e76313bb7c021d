package unnamed;

/**
 * Builds EntityReference messages: EntityReference's new-builder operation (ordinal 4) returns this class.
 */
public final class EntityReferenceBuilder extends bcqb implements bcrn {
    public EntityReferenceBuilder() {
        super(EntityReference.DEFAULT_INSTANCE);
    }
}
