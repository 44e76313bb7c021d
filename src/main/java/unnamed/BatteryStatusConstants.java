package unnamed;

/**
 * A guard field that BatteryStatus reads only so that this class is initialized first.
 */
public final class BatteryStatusConstants {
    public static int DEFAULT;

    private BatteryStatusConstants() {
    }
}
