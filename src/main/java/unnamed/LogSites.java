/*
 * Writes a log statement with its cause and the source position it is logged from.
 */
package unnamed;

public final class LogSites {
    private LogSites() {
    }

    public static void logWithCause(LogApi api, String message, String className, String methodName, int lineNumber, String fileName, Throwable cause) {
        api.withCause(cause).withLogSite(className, methodName, lineNumber, fileName).log(message);
    }
}
