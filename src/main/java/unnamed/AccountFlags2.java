/*
 * Exposes one device-scoped boolean flag from the platform config through AccountFlagSource,
 * building it once at class load and reading it on each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class AccountFlags2 implements AccountFlagSource {
    private static final FilePhenotypeFlag accountFlag;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Numeric flag name under the platform config's package, with default false.
        accountFlag = new DeviceFlag.DeviceBooleanFlag(packageName, "45835743", configSource, false);
    }

    @Override
    public boolean isAccountFlagEnabled() {
        // Each call reads the flag again; this class keeps no cached result.
        FilePhenotypeFlag flag = accountFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        // Throws NullPointerException here if no value came back, before the Boolean cast and
        // unboxing.
        value.getClass();
        return (Boolean) value;
    }
}
