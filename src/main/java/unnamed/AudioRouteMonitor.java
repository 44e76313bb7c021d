/*
 * Watches the device's audio routes: the holder of the player's device callback asks it for the
 * current state whenever an audio device is added or removed.
 */
package unnamed;

public interface AudioRouteMonitor {
    AudioDeviceState getDeviceState();
}
