/*
 * Exposes one device-scoped string flag from the platform config through PlatformPackageSource,
 * built once at class load and read on each getter call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class PlatformPackageFlags implements PlatformPackageSource {
    private static final FilePhenotypeFlag platformPackageFlag;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // String-valued flag with an empty default, so the getter returns a String, not a Boolean.
        platformPackageFlag = new DeviceFlag.DeviceStringFlag(packageName, "45417687", configSource, "");
    }

    @Override
    public String getPlatformPackageName() {
        FilePhenotypeFlag flag = platformPackageFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        // A null value fails at getClass above; a non-String value fails this cast with
        // ClassCastException.
        return (String) value;
    }
}
