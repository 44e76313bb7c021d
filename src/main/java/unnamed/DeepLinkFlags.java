/*
 * Exposes the deep-link referrer-campaign boolean flag from the measurement config through
 * DeepLinkFlagSource, building it once at class load and reading it on each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class DeepLinkFlags implements DeepLinkFlagSource {
    private static final FilePhenotypeFlag deepLinkReferrerCampaignFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Keyed by this exact dotted string name, with default false.
        deepLinkReferrerCampaignFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.sdk.collection.last_deep_link_referrer_campaign2", configSource, false);
    }

    @Override
    public boolean isDeepLinkReferrerCampaignEnabled() {
        FilePhenotypeFlag flag = deepLinkReferrerCampaignFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // Throws NullPointerException for a missing value; a value of another type fails the
        // Boolean cast with ClassCastException.
        value.getClass();
        return (Boolean) value;
    }
}
