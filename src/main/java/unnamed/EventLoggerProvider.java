/*
 * Supplies the event log of the tray's page cache factories: a new log that keeps what is logged.
 */
package unnamed;

public final class EventLoggerProvider implements Factory {
    @Override
    public EventLogger get() {
        return new EventLogger();
    }
}
