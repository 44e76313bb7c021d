/*
 * The end of an ad break request slot's media time range, the key the new request slots are
 * sorted by (all of them span the same request window, so this is also the order of their
 * starts, which the spacing pass compares); a slot without such a trigger sorts first.
 */
package unnamed;

import java.util.function.Function;

public final class BreakEndComparator implements Function {
    @Override
    public Object apply(Object slot) {
        for (Object trigger : ((AdSlotRequest) slot).fulfillmentTriggers()) {
            if (trigger instanceof MediaTimeRangeTrigger) {
                return Long.valueOf(((MediaTimeRangeTrigger) trigger).timeRange().endMs);
            }
        }
        return Long.valueOf(Long.MIN_VALUE);
    }
}
