/*
 * Unbatched heartbeats: gives the event the stored activity counter as its lastActivityMs (an
 * unknown counter counts as 0) and stores the counter one past it.
 */
package unnamed;

import java.util.function.Function;

public final class SubmitTask implements Function<TimeInfo, Object> {
    private final HeartbeatEventBuilder builder;

    public SubmitTask(HeartbeatEventBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object apply(TimeInfo info) {
        long count = info.time == -1 ? 0 : info.time;
        this.builder.ensureMutable();
        HeartbeatEvent event = (HeartbeatEvent) this.builder.instance();
        event.bitField |= 4;
        event.lastActivityMs = count;
        info.time = count + 1;
        return this.builder;
    }
}
