/*
 * What the tray shows of a notification, which the write step keeps between resumptions
 * (PageCacheWriteContinuation). No file reads a member of it.
 */
package unnamed;

public final class TrayDisplayInfo {
}
