/*
 * The logging context a LoggerFactory makes: the source of the logger and where the event comes
 * from (a screen logged in it keeps the event source).
 */
package unnamed;

public final class DefaultLoggingContext implements LoggingTask {
    public final LoggerSource source;
    public final LogEventSource eventSource;

    public DefaultLoggingContext(LoggerSource source, LogEventSource eventSource) {
        this.source = source;
        this.eventSource = eventSource;
    }
}
