/*
 * Where a logged event comes from. Only the automated source, unknown, is named by the code: the
 * screen interaction logger attributes every logging context it makes to it.
 */
package unnamed;

public enum LogEventSource {
    AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN
}
