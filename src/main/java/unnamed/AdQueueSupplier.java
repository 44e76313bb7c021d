/*
 * Supplies the queue a media ad's timed commands are collected into: the earliest time first.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.function.Supplier;

public final class AdQueueSupplier implements Supplier {
    @Override
    public Object get() {
        return new PriorityQueue(Comparator.comparingLong(entry -> ((ScheduledAd) entry).timeMs));
    }
}
