/*
 * How a legacy heartbeat is logged: its time, tier and, when present, identity and visitor data.
 */
package unnamed;

import java.util.Optional;

public final class EventOptions {
    public final long timestampMs;
    public final int tier;
    public final Optional identity;
    public final Optional visitorData;

    public EventOptions(long timestampMs, int tier, Optional identity, Optional visitorData) {
        this.timestampMs = timestampMs;
        this.tier = tier;
        this.identity = identity;
        this.visitorData = visitorData;
    }
}
