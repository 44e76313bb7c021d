/*
 * The QoE event log an onesie request logs to: the log of the playback it serves, once one is set
 * (under lock), else the log of no playback.
 */
package unnamed;

public final class EventLoggerHolder {
    public final Object lock = new Object();
    public EventLogger eventLogger;

    /** Logs a buffer manager's error to the current log. */
    public final void report(ErrorConverter error) {
        EventLogger logger;
        synchronized (lock) {
            logger = eventLogger != null ? eventLogger : EventLogger.defaultLogger;
        }
        logger.reportError(error);
    }
}
