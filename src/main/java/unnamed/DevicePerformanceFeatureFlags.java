/*
 * The device performance flags: the media performance class of the device.
 */
package unnamed;

public interface DevicePerformanceFeatureFlags {
    long getMediaClass();
}
