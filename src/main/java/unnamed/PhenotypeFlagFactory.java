package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Makes the flags of one config package: each flag is made on its first request and kept in its
 * slot (the index the caller gives, below the count), and get() on it reads the flag's value.
 */
public final class PhenotypeFlagFactory {
    private final PhenotypeConfig config;
    private final Supplier[] flags;

    public PhenotypeFlagFactory(PhenotypeConfig config, int count) {
        this.config = config;
        this.flags = new Supplier[count];
    }

    public Supplier booleanFlag(int index, String name, boolean defaultValue) {
        return flag(index, name, defaultValue);
    }

    /** A boolean flag as well, read the same way as booleanFlag. */
    public Supplier booleanFlagAlt(int index, String name, boolean defaultValue) {
        return flag(index, name, defaultValue);
    }

    public Supplier longFlag(int index, String name, long defaultValue) {
        return flag(index, name, defaultValue);
    }

    private synchronized Supplier flag(int index, String name, Object defaultValue) {
        Supplier supplier = flags[index];
        if (supplier == null) {
            DeviceFlag flag = defaultValue instanceof Long
                    ? new DeviceFlag.DeviceLongFlag(config.packageName, name, config.configSource,
                            (Long) defaultValue)
                    : new DeviceFlag.DeviceBooleanFlag(config.packageName, name,
                            config.configSource, (Boolean) defaultValue);
            supplier = () -> flag.dR(flag, ExtensionRegistryLite.getEmptyRegistry());
            flags[index] = supplier;
        }
        return supplier;
    }
}
