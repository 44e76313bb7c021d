package unnamed;

/**
 * Marks the logging scopes of the main activity; its class name names them.
 */
public final class LoggingMarker {
    private LoggingMarker() {
    }
}
