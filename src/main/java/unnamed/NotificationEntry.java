/*
 * One entry of the system tray's page cache, which the suspended cache steps keep between
 * resumptions (the page cache continuations). No file reads a member of it.
 */
package unnamed;

public final class NotificationEntry {
}
