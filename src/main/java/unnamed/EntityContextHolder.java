/*
 * An entity's context: the reference the entity is tied to (entityRef), which EntityResolver reads
 * for the interaction logger when it is an ElementsInteractionLogger.
 */
package unnamed;

public class EntityContextHolder implements EntityRefHolder {
    public final EntityRef entityRef;

    public EntityContextHolder(EntityRef entityRef) {
        this.entityRef = entityRef;
    }
}
