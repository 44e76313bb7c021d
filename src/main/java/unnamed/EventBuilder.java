package unnamed;

/**
 * Builds a client log event: its type, whether it is enabled, and whether it is sent at once
 * rather than batched.
 */
public final class EventBuilder {
    public boolean sendImmediately;
    public boolean enabled;
    public int eventType;

    public final LogEvent build() {
        return new LogEvent(this.sendImmediately, this.enabled, this.eventType);
    }
}
