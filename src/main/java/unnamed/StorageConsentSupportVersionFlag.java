/*
 * Reads the storage consent support version as a long device flag on the measurement config, with
 * default 203600, built once at class initialization.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class StorageConsentSupportVersionFlag implements StorageConsentVersionProvider {
    private static final FilePhenotypeFlag storageConsentVersionFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        storageConsentVersionFlag = new DeviceFlag.DeviceLongFlag(config.packageName, "measurement.service.storage_consent_support_version", config.configSource, 203600L);
    }

    @Override // unnamed.StorageConsentVersionProvider
    public long getLongValue() {
        // The Long from dR is unboxed, so a null result would throw NullPointerException.
        return (Long) ((DeviceFlag) storageConsentVersionFlag).dR(storageConsentVersionFlag, FlagContext.create());
    }
}
