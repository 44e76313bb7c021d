/*
 * Stores value as the activity counter (what the heartbeat client's batches write ahead).
 */
package unnamed;

import java.util.function.Function;

public final class CounterTask implements Function<TimeInfo, Object> {
    private final long value;

    public CounterTask(long value) {
        this.value = value;
    }

    @Override
    public Object apply(TimeInfo info) {
        info.time = this.value;
        return this.value;
    }
}
