/*
 * Serves a string and a boolean device flag from MeasurementFlagsConfig's measurement config. Both
 * are built once when the class initializes, and each getter call reads again with a new
 * FlagContext.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class DefaultEventParamsFlags implements StringAndBooleanFlagProvider {
    private static final FilePhenotypeFlag eventParamsStringFlag;
    private static final FilePhenotypeFlag eventParamsBooleanFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        // Numeric keys: the string flag defaults to empty, and the boolean flag on the next line
        // defaults to false.
        eventParamsStringFlag = new DeviceFlag.DeviceStringFlag(config.packageName, "45831073", config.configSource, "");
        eventParamsBooleanFlag = new DeviceFlag.DeviceBooleanFlag(config.packageName, "45831072", config.configSource, false);
    }

    @Override // unnamed.StringAndBooleanFlagProvider
    public String getStringValue() {
        // The field is declared as FilePhenotypeFlag, so it is cast to DeviceFlag to reach dR. A
        // non-String result would throw ClassCastException.
        return (String) ((DeviceFlag) eventParamsStringFlag).dR(eventParamsStringFlag, FlagContext.create());
    }

    @Override // unnamed.StringAndBooleanFlagProvider
    public boolean getBooleanValue() {
        return (Boolean) ((DeviceFlag) eventParamsBooleanFlag).dR(eventParamsBooleanFlag, FlagContext.create());
    }
}
