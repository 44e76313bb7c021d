/*
 * Reads one numeric-keyed boolean device flag from the measurement config, whose declared default
 * is true, building it once at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class DefaultTrueBooleanFlag implements DefaultTrueBooleanFlagProvider {
    private static final FilePhenotypeFlag defaultTrueFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        defaultTrueFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "45825363", config.configSource, true);
    }

    @Override // unnamed.DefaultTrueBooleanFlagProvider
    public boolean getBooleanValue() {
        // Unboxing the cast Boolean throws NullPointerException if dR yields null.
        return (Boolean) ((DeviceFlag) defaultTrueFlag).dR(defaultTrueFlag, FlagContext.create());
    }
}
