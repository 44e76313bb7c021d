/*
 * What the cast button knows of a cast device that is already active on the network: detected, or
 * detected while it plays.
 */
package unnamed;

public enum ActiveDeviceState {
    ACTIVE_DEVICE_DETECTED,
    ACTIVE_DEVICE_DETECTED_WITH_PLAYBACK
}
