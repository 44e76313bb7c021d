/*
 * A pending edit of an entity of the app's entity store: build makes the entity it describes.
 */
package unnamed;

public interface EntityMutation {
    Entity build(EntityMutationContext context);
}
