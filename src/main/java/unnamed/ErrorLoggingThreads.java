/*
 * Shared state of the error-logging worker threads: version counts changes to their set-up.
 */
package unnamed;

public final class ErrorLoggingThreads {
    public static volatile int version;

    private ErrorLoggingThreads() {
    }
}
