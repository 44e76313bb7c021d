/*
 * Implements AudienceFlagSource with two device-scoped boolean flags from the measurement config.
 * The static initializer builds both once, and each getter reads its flag on every call and
 * rejects a null value before unboxing.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class ServiceFlags implements AudienceFlagSource {
    private static final FilePhenotypeFlag serviceFlagA;
    private static final FilePhenotypeFlag serviceFlagB;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Both service flags default to false and are keyed by numeric names under the measurement
        // package.
        serviceFlagA = new DeviceFlag.DeviceBooleanFlag(packageName, "45808752", configSource, false);
        serviceFlagB = new DeviceFlag.DeviceBooleanFlag(packageName, "45776567", configSource, false);
    }

    @Override
    public boolean isServiceFlagAEnabled() {
        FilePhenotypeFlag flag = serviceFlagA;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // NullPointerException on a missing value; ClassCastException if the value is not a
        // Boolean.
        value.getClass();
        return (Boolean) value;
    }

    @Override
    public boolean isServiceFlagBEnabled() {
        FilePhenotypeFlag flag = serviceFlagB;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }
}
