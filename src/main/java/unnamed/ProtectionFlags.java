/*
 * Exposes two device-scoped boolean flags from the measurement config through
 * ProtectionFlagSource. The static initializer builds both once, and each getter reads its own
 * flag per call, failing on a null value before unboxing.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class ProtectionFlags implements ProtectionFlagSource {
    private static final FilePhenotypeFlag protectionFlagA;
    private static final FilePhenotypeFlag protectionFlagB;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Flag A's numeric name; both flags here default to false.
        protectionFlagA = new DeviceFlag.DeviceBooleanFlag(packageName, "45851515", configSource, false);
        // Flag B's name differs from A's by one digit, so swapping the two strings silently swaps
        // which getter reads which flag.
        protectionFlagB = new DeviceFlag.DeviceBooleanFlag(packageName, "45851514", configSource, false);
    }

    @Override
    public boolean isProtectionFlagAEnabled() {
        FilePhenotypeFlag flag = protectionFlagA;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }

    @Override
    public boolean isProtectionFlagBEnabled() {
        FilePhenotypeFlag flag = protectionFlagB;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }
}
