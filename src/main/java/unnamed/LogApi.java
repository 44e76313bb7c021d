/*
 * One log statement being built: the cause and the source position it is logged from can be
 * added, then log writes it with its message.
 */
package unnamed;

public interface LogApi {
    LogApi withCause(Throwable cause);

    LogApi withLogSite(String className, String methodName, int lineNumber, String fileName);

    void log(String message);
}
