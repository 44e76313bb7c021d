/*
 * The type of an entity of the app's entity store; an entity's parser stands for it.
 */
package unnamed;

public interface EntityType {
}
