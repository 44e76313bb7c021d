/*
 * Makes the logging contexts (LoggingTask) the screen interaction logger's deferred work runs in:
 * getSource is the source its events are attributed to, create a context for a source and an
 * event source. The plain factory makes a DefaultLoggingContext.
 */
package unnamed;

public interface LoggerFactory {
    LoggerSource getSource();

    LoggingTask create(LoggerSource source, LogEventSource eventSource);

    /** The factory of DefaultLoggingContexts for the given source. */
    static LoggerFactory of(LoggerSource source) {
        return new LoggerFactory() {
            @Override
            public LoggerSource getSource() {
                return source;
            }

            @Override
            public LoggingTask create(LoggerSource loggerSource, LogEventSource eventSource) {
                return new DefaultLoggingContext(loggerSource, eventSource);
            }
        };
    }
}
