/*
 * Reads two boolean device flags from the measurement config, the null-safelist and safelist
 * switches, both with default true. Each is built once at class initialization and read with a
 * fresh FlagContext on every call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class StoreSafelistFlags implements StoreSafelistFlagProvider {
    private static final FilePhenotypeFlag nullSafelistFlag;
    private static final FilePhenotypeFlag safelistFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        nullSafelistFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "measurement.service.store_null_safelist", config.configSource, true);
        safelistFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "measurement.service.store_safelist", config.configSource, true);
    }

    @Override // unnamed.StoreSafelistFlagProvider
    public boolean isStoreNullSafelistEnabled() {
        // Each getter casts its own field to DeviceFlag and passes that same field to dR. Swapping
        // the fields would silently return the other switch.
        return (Boolean) ((DeviceFlag) nullSafelistFlag).dR(nullSafelistFlag, FlagContext.create());
    }

    @Override // unnamed.StoreSafelistFlagProvider
    public boolean isStoreSafelistEnabled() {
        return (Boolean) ((DeviceFlag) safelistFlag).dR(safelistFlag, FlagContext.create());
    }
}
