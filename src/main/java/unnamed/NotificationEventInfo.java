/*
 * What the system tray records of posting one notification: the delay the posting rate limit
 * waited before it (NotificationRefreshJob), null when it did not wait.
 */
package unnamed;

public final class NotificationEventInfo {
    public Long delayMillis;
}
