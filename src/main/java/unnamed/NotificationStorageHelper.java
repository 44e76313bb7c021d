/*
 * The helper the tray's page cache factory hands to each NotificationStorage it builds. No file
 * reads a member of it.
 */
package unnamed;

public final class NotificationStorageHelper {
}
