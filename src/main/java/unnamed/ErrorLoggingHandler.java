/*
 * Added to the java.util.logging logger "ErrorLoggingExecutor" when tracing is on: keeps each
 * record it is given on the error-logging components.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class ErrorLoggingHandler extends Handler {
    private final ErrorLoggingComponents components;

    public ErrorLoggingHandler(ErrorLoggingComponents components) {
        this.components = components;
    }

    @Override
    public final void publish(LogRecord record) {
        if (record != null && isLoggable(record)) {
            this.components.tracedRecords.add(record);
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
        this.components.tracedRecords.clear();
    }
}
