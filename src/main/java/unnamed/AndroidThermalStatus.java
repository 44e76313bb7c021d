package unnamed;

/**
 * The thermal status of the device as a thermal snapshot records it: UNKNOWN (0) when the power
 * service can't tell, then the PowerManager statuses NONE to SHUTDOWN (its codes 0 to 6) as 1 to 7.
 * value is what ThermalSnapshot.thermalStatus holds.
 */
public enum AndroidThermalStatus {
    ANDROID_THERMAL_STATUS_UNKNOWN(0),
    ANDROID_THERMAL_STATUS_NONE(1),
    ANDROID_THERMAL_STATUS_LIGHT(2),
    ANDROID_THERMAL_STATUS_MODERATE(3),
    ANDROID_THERMAL_STATUS_SEVERE(4),
    ANDROID_THERMAL_STATUS_CRITICAL(5),
    ANDROID_THERMAL_STATUS_EMERGENCY(6),
    ANDROID_THERMAL_STATUS_SHUTDOWN(7);

    public final int value;

    AndroidThermalStatus(int value) {
        this.value = value;
    }
}
