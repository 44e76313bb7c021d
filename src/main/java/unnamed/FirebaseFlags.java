/*
 * Exposes the integration flag that disables instance-id use, read from the measurement config,
 * through FirebaseFlagSource. The flag is built once at class load and read on each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class FirebaseFlags implements FirebaseFlagSource {
    private static final FilePhenotypeFlag firebaseInstanceIdDisabledFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Keyed by this exact dotted string name, with default false.
        firebaseInstanceIdDisabledFlag = new DeviceFlag.DeviceBooleanFlag(packageName,
                "measurement.integration.disable_firebase_instance_id", configSource, false);
    }

    @Override
    public boolean isFirebaseInstanceIdDisabled() {
        FilePhenotypeFlag flag = firebaseInstanceIdDisabledFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // Throws NullPointerException for a missing value, and the cast below throws
        // ClassCastException for a non-Boolean.
        value.getClass();
        return (Boolean) value;
    }
}
