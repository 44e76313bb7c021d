/*
 * Reports a failure caught in a parser callback twice: to the playback's QoE log as a
 * "player.exception" error (as the platypus wrappers report a caught exception), and to the
 * player's error log under the callback's message (as ErrorUtil.report does).
 */
package unnamed;

public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void reportToQoe(EventLogger qoeLogger, Throwable throwable) {
        qoeLogger.reportError(new ErrorConverter("player.exception", 0L, throwable));
    }

    public static void logError(ErrorLogger errorLogger, Throwable throwable, String message) {
        ErrorUtil.report(errorLogger, throwable, message);
    }
}
