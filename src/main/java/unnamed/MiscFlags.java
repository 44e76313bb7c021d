/*
 * Exposes one device-scoped boolean flag from the measurement config through MiscFlagSource,
 * created once in the static initializer and read on each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class MiscFlags implements MiscFlagSource {
    private static final FilePhenotypeFlag miscFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Numeric name, default false.
        miscFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45861291", configSource, false);
    }

    @Override
    public boolean isMiscFlagEnabled() {
        FilePhenotypeFlag flag = miscFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        // Each call reads the flag anew with an empty extension registry; nothing is cached here.
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // A missing value throws NullPointerException here instead of at unboxing.
        value.getClass();
        return (Boolean) value;
    }
}
