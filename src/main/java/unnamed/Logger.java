/*
 * A logger writing to the Android log under its name: at a level (atSevere, atWarning, atLevel),
 * with the source of the call (withSource), and as key/value events (logEvent).
 */
package unnamed;

import android.util.Log;

public final class Logger {
    /** The app's logger. */
    public static final Logger DEFAULT = new Logger("App", Log.INFO, null);

    public final String name;
    public final int level;
    public final String source;

    private Logger(String name, int level, String source) {
        this.name = name;
        this.level = level;
        this.source = source;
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
        return new Logger(this.name, Log.ERROR, this.source);
    }

    public Logger atWarning() {
        return new Logger(this.name, Log.WARN, this.source);
    }

    /** This logger at its own level. */
    public Logger atLevel() {
        return this;
    }

    /** This logger with the place of the call, put before each message. */
    public Logger withSource(String className, String methodName, int line, String fileName) {
        return new Logger(this.name, this.level, fileName + ":" + line + " " + methodName);
    }

    public void log(String message) {
        Log.println(this.level, this.name, this.source == null ? message : this.source + " " + message);
    }

    public void logEvent(String key, String value) {
        log(key + "=" + value);
    }

    /** Writes the format filled with the argument under the tag. */
    public static void log(LogTag tag, String format, String argument) {
        Log.i(tag.name, String.format(format, argument));
    }
}
