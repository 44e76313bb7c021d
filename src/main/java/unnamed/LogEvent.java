package unnamed;

/**
 * A client log event as EventBuilder builds it.
 */
public final class LogEvent {
    public final boolean sendImmediately;
    public final boolean enabled;
    public final int eventType;

    public LogEvent(boolean sendImmediately, boolean enabled, int eventType) {
        this.sendImmediately = sendImmediately;
        this.enabled = enabled;
        this.eventType = eventType;
    }
}
