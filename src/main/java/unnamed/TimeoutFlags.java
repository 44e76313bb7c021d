/*
 * Exposes one device-scoped long flag from the platform config through TimeoutSource, built once
 * at class load and read on each call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.ExtensionRegistryLite;

public final class TimeoutFlags implements TimeoutSource {
    private static final FilePhenotypeFlag timeoutMillisFlag;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        String packageName = config.packageName;
        Object configSource = config.configSource;
        // Long-valued flag with default 5000L, which is why the getter casts to Long.
        timeoutMillisFlag = new DeviceFlag.DeviceLongFlag(packageName, "45413095", configSource, 5000L);
    }

    @Override
    public long getTimeoutMillis() {
        FilePhenotypeFlag flag = timeoutMillisFlag;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        Object value = ((DeviceFlag) flag).dR(flag, registry);
        value.getClass();
        // A non-Long value throws ClassCastException; unboxing yields the primitive long.
        return (Long) value;
    }
}
