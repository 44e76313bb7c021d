/*
 * Reads a string device flag from DroidGuardClientConfig's config, with default empty, fresh on
 * each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class FlowsTelemetryFlag implements StringFlagProvider {
    private static final FilePhenotypeFlag flowsTelemetryFlag;

    static {
        PhenotypeConfig config = DroidGuardClientConfig.droidGuardConfig;
        // Reading droidGuardConfig here makes DroidGuardClientConfig initialize first, so its
        // static block has already built the config.
        flowsTelemetryFlag = new DeviceFlag.DeviceStringFlag(config.packageName, "ClientLibraryTelemetryFeature__flows_with_fine_client_library_telemetry", config.configSource, "");
    }

    @Override // unnamed.StringFlagProvider
    public String getStringValue() {
        // Cast back to DeviceFlag to reach dR; a non-String result would throw ClassCastException.
        return (String) ((DeviceFlag) flowsTelemetryFlag).dR(flowsTelemetryFlag, FlagContext.create());
    }
}
