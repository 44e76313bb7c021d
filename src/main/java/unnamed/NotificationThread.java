/*
 * A notification thread of the system tray, which its write and commit steps keep between
 * resumptions (PageCacheWriteContinuation, PageCacheCommitContinuation). No file reads a member of it.
 */
package unnamed;

public final class NotificationThread {
}
