/*
 * Makes the empty SlotState of a target id (for the cache's computeIfAbsent).
 */
package unnamed;

import java.util.function.Function;

public final class SlotStateFactory implements Function {
    @Override
    public Object apply(Object targetId) {
        return new SlotState();
    }
}
