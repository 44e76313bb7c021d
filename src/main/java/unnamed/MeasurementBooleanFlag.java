/*
 * Reads one numeric-keyed boolean device flag from the measurement config, with default false,
 * built once at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class MeasurementBooleanFlag implements BooleanFlagProvider {
    private static final FilePhenotypeFlag measurementBooleanFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        measurementBooleanFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "45850581", config.configSource, false);
    }

    @Override // unnamed.BooleanFlagProvider
    public boolean getBooleanValue() {
        // Each call creates a fresh FlagContext, and the cast result is unboxed to boolean.
        return (Boolean) ((DeviceFlag) measurementBooleanFlag).dR(measurementBooleanFlag, FlagContext.create());
    }
}
