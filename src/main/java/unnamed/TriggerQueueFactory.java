/*
 * Makes a video's queue of pending video time triggers: the one that starts first is at its head.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.function.Function;

public final class TriggerQueueFactory implements Function {
    @Override
    public final Object apply(Object videoId) {
        return new PriorityQueue<VideoTimeTrigger>(
                Comparator.comparingLong(trigger -> trigger.getTimeRange().startMs));
    }
}
