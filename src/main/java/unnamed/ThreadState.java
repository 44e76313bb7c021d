/*
 * The state of a notification thread, which the system tray's read and write steps keep between
 * resumptions (PageCacheReadContinuation, PageCacheWriteContinuation). No file reads a member
 * of it.
 */
package unnamed;

public final class ThreadState {
}
