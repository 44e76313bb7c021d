/*
 * Builds the messages of logs and exceptions from fixed text and values: a prefix followed by
 * a value, values joined by a separator character, or text and values in turn. logWithCause (and
 * its other names below) writes a message to a log statement with its site and cause. Helpers,
 * CommonHelpers, LogOutline and LogHelpers are this class under the names their callers use.
 */
package unnamed;

public class LogHelper {
    LogHelper() {
    }

    /** prefix followed by value, e.g. "at index 3". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, value, suffix in turn. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first and second joined by separator. */
    public static String concat(String first, String second, String separator) {
        return first + separator + second;
    }

    /** prefix, second, infix and first in turn, e.g. "eventTimeCpn:a;queuedPlaybackCpn.b". */
    public static String concat(String first, String second, String prefix, String infix) {
        return prefix + second + infix + first;
    }

    /** value, the separator character and suffix, e.g. "12.itag". */
    public static String concat(String value, byte separator, String suffix) {
        return value + (char) separator + suffix;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix, first, infix, second in turn. */
    public static String format(Object first, Object second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String withSuffix(String value, byte separator, String suffix) {
        return value + (char) separator + suffix;
    }

    /** The character c followed by text. */
    public static String withPrefix(byte c, String text) {
        return (char) c + text;
    }

    public static String b(int value, String prefix) {
        return prefix + value;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String appendIndex(int index, String prefix) {
        return prefix + index;
    }

    public static String describeIndex(int index, String prefix) {
        return prefix + index;
    }

    public static String formatIndexMessage(int index, String prefix) {
        return prefix + index;
    }

    public static String indexMessage(int index, String prefix) {
        return prefix + index;
    }

    public static String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String appendValue(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(String value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(String value, String prefix) {
        return prefix + value;
    }

    /** prefix, first, infix, second in turn. */
    public static String buildMessage(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    public static String appendPair(long first, long second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /** prefix, start, infix, end, suffix in turn. */
    public static String rangeError(int start, int end, String prefix, String infix, String suffix) {
        return prefix + start + infix + end + suffix;
    }

    /** service, the separator character and method, e.g. "pkg.Service/Method". */
    public static String joinName(String method, String service, byte separator) {
        return service + (char) separator + method;
    }

    /** Writes message to entry at the given log site, with cause attached. */
    public static void logWithCause(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        entry.withCause(cause).withLogSite(className, methodName, line, fileName).log(message);
    }

    /** Writes message to entry with cause attached. */
    public static void logWithCause(LogApi entry, String message, Throwable cause) {
        entry.withCause(cause).log(message);
    }

    public static void logError(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logException(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logProblem(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void log(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logAt(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logAtSite(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logWithCauseAt(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void error(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logFailure(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void logWithCallSite(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }

    public static void C(LogApi entry, String message, String className, String methodName, int line, String fileName, Throwable cause) {
        logWithCause(entry, message, className, methodName, line, fileName, cause);
    }
}
