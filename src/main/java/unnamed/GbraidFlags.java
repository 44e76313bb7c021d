/*
 * Exposes the gbraid campaign stop-lgclid boolean flag from the measurement config through
 * GbraidFlagSource; it is built once at class load and read on every call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class GbraidFlags implements GbraidFlagSource {
    private static final FilePhenotypeFlag stopLgclidFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Default false, under the measurement package name.
        stopLgclidFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "measurement.gbraid_campaign.stop_lgclid", configSource, false);
    }

    @Override
    public boolean isGbraidStopLgclidEnabled() {
        // Each call reads the flag anew; this class caches no value.
        FilePhenotypeFlag flag = stopLgclidFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // NullPointerException here on a missing value, before the Boolean cast and unboxing.
        value.getClass();
        return (Boolean) value;
    }
}
