/*
 * Builds EventOptions; identity and visitor data stay empty unless set.
 */
package unnamed;

import java.util.Optional;

public final class EventOptionsBuilder {
    public long timestampMs;
    public int tier;
    public Optional identity = Optional.empty();
    public Optional visitorData = Optional.empty();

    public EventOptions build() {
        return new EventOptions(this.timestampMs, this.tier, this.identity, this.visitorData);
    }
}
