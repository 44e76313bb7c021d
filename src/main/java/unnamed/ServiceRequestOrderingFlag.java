/*
 * Reads one boolean device flag from the measurement config each time getBooleanValue is called.
 * It is keyed by a dotted service-request-ordering name and defaults to false.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class ServiceRequestOrderingFlag implements ServiceRequestOrderingProvider {
    private static final FilePhenotypeFlag serviceRequestOrderingFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        serviceRequestOrderingFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "measurement.set_default_event_parameters.fix_service_request_ordering", config.configSource, false);
    }

    @Override // unnamed.ServiceRequestOrderingProvider
    public boolean getBooleanValue() {
        // Cast back to DeviceFlag to reach dR; the Boolean is unboxed, so a null result would
        // throw NullPointerException.
        return (Boolean) ((DeviceFlag) serviceRequestOrderingFlag).dR(serviceRequestOrderingFlag, FlagContext.create());
    }
}
