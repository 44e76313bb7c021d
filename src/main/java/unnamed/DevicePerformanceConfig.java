/*
 * Holds the flag config of the device performance flags. No file names their package, so they are
 * registered under the app's own (chosen).
 */
package unnamed;

public final class DevicePerformanceConfig {
    public static final PhenotypeConfig flagConfig =
            new PhenotypeConfig("com.google.android.apps.youtube.unplugged");

    private DevicePerformanceConfig() {
    }
}
