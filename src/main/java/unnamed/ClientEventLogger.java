package unnamed;

/**
 * Sends client log events.
 */
public interface ClientEventLogger {
    void log(LogEvent event);
}
