/*
 * Reads one long device flag, the media-class flag, from DevicePerformanceConfig's flagConfig,
 * with default 0.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class DevicePerformanceFeatureFlagsImpl implements DevicePerformanceFeatureFlags {
    private static final FilePhenotypeFlag mediaClassFlag;

    static {
        PhenotypeConfig config = DevicePerformanceConfig.flagConfig;
        // Built once during class initialization. DevicePerformanceConfig initializes first
        // because its static field is read just above.
        mediaClassFlag = new DeviceFlag.DeviceLongFlag(config.packageName, "DevicePerformanceFeature__device_performance_media_class", config.configSource, 0L);
    }

    @Override // unnamed.DevicePerformanceFeatureFlags
    public long getMediaClass() {
        return (Long) ((DeviceFlag) mediaClassFlag).dR(mediaClassFlag, FlagContext.create());
    }
}
