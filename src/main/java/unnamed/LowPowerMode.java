package unnamed;

/**
 * The battery saver state of the device as a thermal snapshot records it: UNKNOWN (0) when the
 * power service can't tell, ENABLED (1), DISABLED (2). value is what ThermalSnapshot.lowPowerMode
 * holds.
 */
public enum LowPowerMode {
    LOW_POWER_MODE_UNKNOWN(0),
    LOW_POWER_MODE_ENABLED(1),
    LOW_POWER_MODE_DISABLED(2);

    public final int value;

    LowPowerMode(int value) {
        this.value = value;
    }
}
