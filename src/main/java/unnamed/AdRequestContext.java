/*
 * Issues the ids of ad slots and of their triggers (AdSlotFactory's slotIdGenerator). Each call
 * draws a fresh id, so two slots or triggers built from one request never share one.
 */
package unnamed;

import java.util.UUID;

public final class AdRequestContext {
    public final String createSlotId() {
        return UUID.randomUUID().toString();
    }

    /** A new id for a trigger of the given type; the type is not part of the id. */
    public final String createTriggerId(TriggerType triggerType) {
        return UUID.randomUUID().toString();
    }
}
