/*
 * Logs what the LR notification revoke manager did, by a numeric code (8 when a session status
 * event removed the notification, 9 on sign-out or incognito), to the error logger's log.
 */
package unnamed;

public final class RevokeEventLogger {
    public final ErrorLogger errorLogger;

    public RevokeEventLogger(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public final void logEvent(int code) {
        ErrorLogger.log("MDX.NotificationRevokeManager", "LR notification revoked, event %d", code);
    }
}
