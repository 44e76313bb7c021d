/*
 * Exposes two device-scoped boolean flags from the measurement config through
 * CollectionFlagSource. Both are built once in the static initializer, and each getter reads its
 * flag on every call, rejecting a null value before unboxing.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class CollectionFlags implements CollectionFlagSource {
    private static final FilePhenotypeFlag firstCollectionFlag;
    private static final FilePhenotypeFlag secondCollectionFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Default false; the flag is keyed by this numeric name under the measurement package.
        firstCollectionFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45831662", configSource, false);
        // Unlike the first flag, this one defaults to true, so isSecondCollectionEnabled has a
        // true fallback.
        secondCollectionFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45788520", configSource, true);
    }

    @Override
    public boolean isFirstCollectionEnabled() {
        FilePhenotypeFlag flag = firstCollectionFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }

    @Override
    public boolean isSecondCollectionEnabled() {
        FilePhenotypeFlag flag = secondCollectionFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        return (Boolean) value;
    }
}
