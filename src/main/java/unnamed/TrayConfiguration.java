/*
 * The system tray's configuration as TrayUpdater receives it from its component; no file reads a
 * setting of it.
 */
package unnamed;

public final class TrayConfiguration {
}
