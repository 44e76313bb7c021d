/*
 * A logger writing to the Android log under its name: at a level (atSevere, atWarning, atLevel,
 * and the other names below), with a tag, a cause and the source of the call (withSource), and as
 * key/value events (logEvent). Each step gives a new logger; ClassLogger, CallerClassLogger,
 * ClassNameLogger and AppLogger are loggers under the names their callers use, and the statement
 * names (see LogApi) its LogApi.
 */
package unnamed;

import android.util.Log;

public class Logger implements LogApi, LogBuilder, LogCall, LogRecord, LogRecordBuilder, LogSiteApi, LoggerHandle {
    /** The app's logger. */
    public static final Logger DEFAULT = new Logger("App", Log.INFO, null);

    public final String name;
    public final int level;
    public final String source;
    public final Throwable cause;
    public final String tag;

    private Logger(String name, int level, String source) {
        this(name, level, source, null, null);
    }

    private Logger(String name, int level, String source, Throwable cause, String tag) {
        this.name = name;
        this.level = level;
        this.source = source;
        this.cause = cause;
        this.tag = tag;
    }

    protected Logger(String name) {
        this(name, Log.INFO, null);
    }

    public static Logger getInstance() {
        return DEFAULT;
    }

    /** A logger named for a class, given in slash form ("com/example/Foo"). */
    public static Logger forName(String className) {
        String name = className.substring(className.lastIndexOf('/') + 1);
        return new Logger(name, Log.INFO, null);
    }

    /** A logger named for the class that calls this. */
    public static Logger forEnclosingClass() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String className = stack.length > 1 ? stack[1].getClassName() : "App";
        return new Logger(className.substring(className.lastIndexOf('.') + 1), Log.INFO, null);
    }

    public Logger atSevere() {
        return new Logger(this.name, Log.ERROR, this.source, this.cause, this.tag);
    }

    public Logger atWarning() {
        return new Logger(this.name, Log.WARN, this.source, this.cause, this.tag);
    }

    /** This logger at its own level. */
    public Logger atLevel() {
        return this;
    }

    public Logger e() {
        return atSevere();
    }

    public Logger severe() {
        return atSevere();
    }

    public Logger atError() {
        return atSevere();
    }

    public Logger atErrorLevel() {
        return atSevere();
    }

    public Logger d() {
        return atWarning();
    }

    public Logger warning() {
        return atWarning();
    }

    public Logger atWarningLevel() {
        return atWarning();
    }

    public Logger logEntry() {
        return atLevel();
    }

    public Logger newLogEntry() {
        return atLevel();
    }

    public Logger newLogRecord() {
        return atLevel();
    }

    public Logger logApi() {
        return atLevel();
    }

    /** This logger with the value (a tag such as "MDX.remote") put before each message. */
    @Override
    public Logger with(Object key, Object value) {
        return new Logger(this.name, this.level, this.source, this.cause, String.valueOf(value));
    }

    /** This logger with the cause, whose stack trace follows each message. */
    @Override
    public Logger withCause(Throwable cause) {
        return new Logger(this.name, this.level, this.source, cause, this.tag);
    }

    /** This logger with the place of the call, put before each message. */
    public Logger withSource(String className, String methodName, int line, String fileName) {
        return new Logger(this.name, this.level, fileName + ":" + line + " " + methodName, this.cause, this.tag);
    }

    @Override
    public Logger withLogSite(String className, String methodName, int lineNumber, String fileName) {
        return withSource(className, methodName, lineNumber, fileName);
    }

    @Override
    public void log(String message) {
        String text = this.source == null ? message : this.source + " " + message;
        if (this.tag != null) {
            text = this.tag + ": " + text;
        }
        if (this.cause != null) {
            text = text + "\n" + Log.getStackTraceString(this.cause);
        }
        Log.println(this.level, this.name, text);
    }

    public void logEvent(String key, String value) {
        log(key + "=" + value);
    }

    /** Writes the format filled with the argument under the tag. */
    public static void log(LogTag tag, String format, String argument) {
        Log.i(tag.name, String.format(format, argument));
    }
}
