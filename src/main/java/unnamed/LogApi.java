/*
 * One log statement being built: a metadata value (such as a tag), the cause and the source
 * position it is logged from can be added, then log writes it with its message, formatted with
 * its arguments. The other names (h, i, j, q, r, s, t, w, B, withTag, withLocation, logArg, ...)
 * are the same steps under the names their callers use; so are the interfaces extending this one
 * (LogBuilder, LogCall, LogRecord, LogRecordBuilder, LogSiteApi), all made by Logger.
 */
package unnamed;

import java.util.Locale;

public interface LogApi {
    LogApi with(Object key, Object value);

    LogApi withCause(Throwable cause);

    LogApi withLogSite(String className, String methodName, int lineNumber, String fileName);

    /** Writes message as it is. */
    void log(String message);

    /** Writes format filled with the arguments. */
    private void logVarargs(String format, Object... args) {
        log(String.format(Locale.US, format, args));
    }

    default void log(String format, Object arg) {
        logVarargs(format, arg);
    }

    default LogApi h(Object key, Object value) {
        return with(key, value);
    }

    default LogApi withTag(Object key, Object value) {
        return with(key, value);
    }

    default LogApi forTag(Object key, Object value) {
        return with(key, value);
    }

    default LogApi i(Throwable cause) {
        return withCause(cause);
    }

    default LogApi j(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default LogApi withInjectedLogSite(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default LogApi withLocation(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default LogApi at(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default LogApi atSite(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default LogApi atLocation(String className, String methodName, int lineNumber, String fileName) {
        return withLogSite(className, methodName, lineNumber, fileName);
    }

    default void q(String message) {
        log(message);
    }

    default void r(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void s(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void t(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void logText(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void logArg(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void logWithArg(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void logWithInt(String format, Object arg) {
        logVarargs(format, arg);
    }

    default void w(String format, Object first, Object second) {
        logVarargs(format, first, second);
    }

    default void logArgs(String format, Object first, Object second) {
        logVarargs(format, first, second);
    }

    default void logWithArgs(String format, Object first, Object second) {
        logVarargs(format, first, second);
    }

    default void B(String format, Object first, Object second, Object third) {
        logVarargs(format, first, second, third);
    }
}
