/*
 * How severe a log line of the Elements logger is; a LogFilter accepts or drops lines by it.
 */
package unnamed;

public enum LogSeverity {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
