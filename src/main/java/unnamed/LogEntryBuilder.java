package unnamed;

/**
 * Builds a LogEntry; it starts from the shared default instance.
 */
public final class LogEntryBuilder extends MessageBuilder {
    public LogEntryBuilder() {
        super(LogEntry.DEFAULT_INSTANCE);
    }
}
