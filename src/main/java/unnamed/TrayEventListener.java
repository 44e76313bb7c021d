/*
 * A listener that the system tray tells of the threads it found for an account
 * (SystemTrayHandler.notifyListener, from the drain job). No file calls a member of it.
 */
package unnamed;

public interface TrayEventListener {
}
