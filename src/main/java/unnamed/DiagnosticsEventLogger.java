/*
 * Logs a diagnostics event of a playback: its name, its parameters, whether to send it at once and
 * the playback's session id.
 */
package unnamed;

public interface DiagnosticsEventLogger {
    void logEvent(String name, String params, boolean immediate, String sessionId);
}
