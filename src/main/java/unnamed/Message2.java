/*
 * A message of the system tray whose kind decides the flags of its pending intent
 * (PendingIntentFlags: kind 2 keeps it mutable).
 */
package unnamed;

public interface Message2 {
    int kind();
}
