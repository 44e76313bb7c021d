/*
 * Supplies three device-scoped boolean flags from the measurement config through
 * StoreFlagProvider. The static initializer builds all three once from the shared package name and
 * config source, each defaulting to false. Each getter then reads its own flag afresh with an
 * empty extension registry and forces a non-null result before unboxing it.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class AudienceFlags implements StoreFlagProvider {
    /**
     * Built in the static block below; the three getters map to these three fields in declaration
     * order.
     */
    private static final FilePhenotypeFlag refreshEventCountFiltersTimestampFlag;
    private static final FilePhenotypeFlag useBundleEndTimestampNonSequenceFlag;
    private static final FilePhenotypeFlag useBundleTimestampEventCountFlag;

    static {
        // Same measurement config as the other measurement flag classes, so all flags here share
        // one package name and config source.
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        refreshEventCountFiltersTimestampFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.audience.refresh_event_count_filters_timestamp", configSource, false);
        useBundleEndTimestampNonSequenceFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", configSource, false);
        useBundleTimestampEventCountFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.audience.use_bundle_timestamp_for_event_count_filters", configSource, false);
    }

    @Override
    public boolean isStoreFlagOneEnabled() {
        FilePhenotypeFlag flag = refreshEventCountFiltersTimestampFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // Fails with NullPointerException on a missing value; a non-Boolean value would fail the
        // cast with ClassCastException.
        value.getClass();
        return (Boolean) value;
    }

    @Override
    public boolean isStoreFlagTwoEnabled() {
        FilePhenotypeFlag flag = useBundleEndTimestampNonSequenceFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }

    @Override
    public boolean isStoreFlagThreeEnabled() {
        FilePhenotypeFlag flag = useBundleTimestampEventCountFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }
}
