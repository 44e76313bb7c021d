/*
 * The base of an entity class's mutations (the edit held as the message's builder).
 */
package unnamed;

public abstract class EntityMutationBase implements EntityMutation {
}
