/*
 * The measurement log. It has one ErrorLogger2 per level: verbose, debug, info, warn and error,
 * and a monitored and an unreported variant of warn and error. Every level writes through log.
 * A line goes to android.util.Log under tag when its priority is loggable there. Lines of the
 * monitored levels, and other warnings and errors that are not unreported, are also kept in
 * lastServiceLine for the service to report.
 */
package unnamed;

import android.util.Log;

public final class LoggerProvider {
    public final String tag;
    public final ErrorLogger2 error;
    public final ErrorLogger2 monitoredError;
    public final ErrorLogger2 unreportedError;
    public final ErrorLogger2 warn;
    public final ErrorLogger2 monitoredWarn;
    public final ErrorLogger2 unreportedWarn;
    public final ErrorLogger2 info;
    public final ErrorLogger2 debug;
    public final ErrorLogger2 verbose;
    /** The last line meant for the service, null until one was logged. */
    public volatile String lastServiceLine;

    public LoggerProvider(String tag) {
        this.tag = tag;
        this.error = level(Log.ERROR, false, false);
        this.monitoredError = level(Log.ERROR, true, false);
        this.unreportedError = level(Log.ERROR, false, true);
        this.warn = level(Log.WARN, false, false);
        this.monitoredWarn = level(Log.WARN, true, false);
        this.unreportedWarn = level(Log.WARN, false, true);
        this.info = level(Log.INFO, false, false);
        this.debug = level(Log.DEBUG, false, false);
        this.verbose = level(Log.VERBOSE, false, false);
    }

    private ErrorLogger2 level(int priority, boolean logToService, boolean logToLocal) {
        ErrorLogger2 level = new ErrorLogger2();
        level.owner = this;
        level.priority = priority;
        level.logToService = logToService;
        level.logToLocal = logToLocal;
        return level;
    }

    /**
     * Writes message and the non-null arguments as "message: a, b, c". logToService keeps the line
     * for the service whatever its priority; logToLocal keeps it out of the service's lines.
     */
    public void log(int priority, boolean logToService, boolean logToLocal, String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder line = new StringBuilder(message == null ? "" : message);
        String separator = ": ";
        for (Object arg : new Object[] {arg1, arg2, arg3}) {
            if (arg != null) {
                line.append(separator).append(arg);
                separator = ", ";
            }
        }
        String text = line.toString();
        if (Log.isLoggable(this.tag, priority)) {
            Log.println(priority, this.tag, text);
        }
        if (!logToLocal && (logToService || priority >= Log.WARN)) {
            this.lastServiceLine = text;
        }
    }

    /** The same as log; some callers name it write. */
    public void write(int priority, boolean logToService, boolean logToLocal, String message, Object arg1, Object arg2, Object arg3) {
        log(priority, logToService, logToLocal, message, arg1, arg2, arg3);
    }
}
