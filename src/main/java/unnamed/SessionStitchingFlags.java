/*
 * Exposes the session-stitching-token boolean flag from the measurement config through
 * SessionStitchingFlagSource; it is built once at class load and read afresh on every call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class SessionStitchingFlags implements SessionStitchingFlagSource {
    private static final FilePhenotypeFlag sessionStitchingTokenFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Keyed by this exact dotted string, with default false.
        sessionStitchingTokenFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.session_stitching_token_enabled", configSource, false);
    }

    @Override
    public boolean isSessionStitchingTokenEnabled() {
        FilePhenotypeFlag flag = sessionStitchingTokenFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // A missing value throws NullPointerException here; a non-Boolean throws
        // ClassCastException at the cast below.
        value.getClass();
        return (Boolean) value;
    }
}
