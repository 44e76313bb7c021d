/*
 * What an entity's context refers to: the listener of the elements tree the entity is in
 * (NodeListener is one, so an ElementsInteractionLogger is found through it).
 */
package unnamed;

public interface EntityRef {
}
