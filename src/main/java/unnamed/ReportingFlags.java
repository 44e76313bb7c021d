/*
 * Exposes one device-scoped boolean flag from the platform config, not the measurement config,
 * through ReportingFlagSource. The flag is built once at class load and read per call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class ReportingFlags implements ReportingFlagSource {
    private static final FilePhenotypeFlag reportingFlag;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Numeric name with default false.
        reportingFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45388564", configSource, false);
    }

    @Override
    public boolean isReportingEnabled() {
        // Each call reads the flag again; this class keeps no cached value.
        FilePhenotypeFlag flag = reportingFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // Missing values fail here with NullPointerException rather than later during unboxing.
        value.getClass();
        return (Boolean) value;
    }
}
