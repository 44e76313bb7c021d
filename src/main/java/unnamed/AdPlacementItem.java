/*
 * A slot trigger that a trigger adapter arms and looks up: it has an id, unique among the armed
 * triggers, and a type.
 */
package unnamed;

public interface AdPlacementItem extends SlotTrigger {
    String getId();

    TriggerType getType();
}
