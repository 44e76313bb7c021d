/*
 * The key of an offline action's entity as ActionExecutor matches it: the entity's name (its key
 * payload as text) and its type id. Two keys are equal when both are.
 */
package unnamed;

public interface ActionKey {
    String getName();

    int getType();
}
