/*
 * How a notification thread is shown in the tray, which the commit step keeps between
 * resumptions (PageCacheCommitContinuation). No file reads a member of it.
 */
package unnamed;

public final class ThreadDisplayData {
}
