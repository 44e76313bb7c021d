/*
 * One entity of a conversion context's entities (wrapped in an EntityWrapper): the entity's
 * model, the logger its interactions are logged with (EntityResolver reads it) and its message.
 */
package unnamed;

public final class EntityHolder implements EntityWithId {
    public final Object model;
    public final InteractionLogger logger;
    public final Object message;

    public EntityHolder(Object model, InteractionLogger logger, Object message) {
        this.model = model;
        this.logger = logger;
        this.message = message;
    }
}
