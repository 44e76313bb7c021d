/*
 * A fixed number of boolean phenotype flags of one config package, each made on its first read
 * and kept in its slot. MeasurementBooleanFlagSet names it FlagSet (the tree's FlagSet is a flag
 * values message). A flag reads its value as SessionStitchingFlags does: the phenotype client's
 * value for it, which is its default while no phenotype service delivers one.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionRegistryLite;

public final class PhenotypeFlagSet {
    private final PhenotypeConfig config;
    private final DeviceFlag[] flags;

    public PhenotypeFlagSet(PhenotypeConfig config, int size) {
        this.config = config;
        this.flags = new DeviceFlag[size];
    }

    /** The flag in the slot, made with the given name and default the first time. */
    public Supplier getFlag(int slot, String name, boolean defaultValue) {
        DeviceFlag flag;
        synchronized (flags) {
            flag = flags[slot];
            if (flag == null) {
                flag = new DeviceFlag.DeviceBooleanFlag(config.packageName, name, config.configSource, defaultValue);
                flags[slot] = flag;
            }
        }
        DeviceFlag read = flag;
        return () -> read.dR(read, ExtensionRegistryLite.getEmptyRegistry());
    }
}
