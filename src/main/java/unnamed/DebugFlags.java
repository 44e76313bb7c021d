/*
 * Exposes one device-scoped boolean flag from the measurement config through DebugFlagSource, and
 * republishes FlagRegistry.DEFAULT under four public field names.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class DebugFlags implements DebugFlagSource {
    /** The flag registry's state, read before a player flag (as FlagRegistry's). */
    public static final FlagState flags = FlagRegistry.DEFAULT;
    /**
     * Like flags, this field and the next two copy FlagRegistry.DEFAULT at class initialization,
     * so all four refer to the same object.
     */
    public static final FlagState instance = FlagRegistry.DEFAULT;
    public static final FlagState state = FlagRegistry.DEFAULT;
    public static final FlagState INSTANCE = FlagRegistry.DEFAULT;
    private static final FilePhenotypeFlag debugFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Default true, unlike most boolean flags in this package.
        debugFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45836881", configSource, true);
    }

    @Override
    public boolean isDebugFlagEnabled() {
        FilePhenotypeFlag flag = debugFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // NullPointerException here on a missing value keeps a null from reaching the Boolean
        // cast.
        value.getClass();
        return (Boolean) value;
    }
}
