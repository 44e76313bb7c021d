/*
 * The state the error-logging components share: the logging config they were set up with.
 */
package unnamed;

public final class ErrorLoggingState {
    public final LoggingConfig config;

    public ErrorLoggingState(LoggingConfig config) {
        this.config = config;
    }
}
