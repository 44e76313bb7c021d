/*
 * The factory of the tray's event stores as TrayUpdater receives it from its component; no file
 * reads a store from it.
 */
package unnamed;

public final class EventStoreFactory {
}
