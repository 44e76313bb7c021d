/*
 * Maps an ad break renderer to the stream of its request slots (AdBreakController looks through
 * the slots of all of a response's renderers).
 */
package unnamed;

import java.util.function.Function;

public final class AdBreakSlotsFunction implements Function {
    @Override
    public Object apply(Object renderer) {
        return ((AdBreakRenderer) renderer).requestSlots.stream();
    }
}
