/*
 * Assembles the auto-player settings object from the experiment snapshot. get() creates an
 * AutoPlayerSettingsBuilder and turns enabled on. It then reads twenty-one flags one after another
 * from the snapshot source's experiment config. Eighteen are booleans taken from valueCase 1
 * entries, and three are numbers taken from valueCase 2 entries and narrowed to int. Each read
 * writes one builder field and ORs one distinct bit into setBits. build() is called once every
 * field has been written. The model, its source and the captured FlagRegistry object are obtained
 * once and shared by the reads.
 */
package unnamed;

import java.util.Collections;

public final class PlayerFlagsProvider implements Factory {

    private final ComponentProvider provider;

    public PlayerFlagsProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The snapshot is taken once per get(), so every flag below comes from the same model and
        // its source.
        ExperimentSnapshot model = ((ExperimentSnapshotProvider) provider).get();
        int moduleMarker = PlayerFlagsModule.marker;
        // result and builder refer to the same object. Fields are written through builder and
        // build() is called through result at the end, so nothing is built until every flag has
        // been written.
        AutoPlayerSettingsBuilder result = AutoPlayerSettingsBuilder.create();
        AutoPlayerSettingsBuilder builder = (AutoPlayerSettingsBuilder) result;
        int setBits = builder.setBits;
        builder.enabled = true;
        // The new bits are ORed onto the value read before enabled was set, so any bits create()
        // already set are kept. For example, a starting setBits of 0 becomes 3, which is bits 0
        // and 1.
        builder.setBits = setBits | 3;

        // each flag is read from the experiment config map by its key; setBits records which fields were set
        int booleanFlagBase = model.booleanFlagBase;
        boolean ready;
        if (booleanFlagBase + 44 >= 0) {
            ready = FlagRegistry.current.ready;
        }
        // FlagRegistry.current is captured here, and the later reads use flags.ready from this
        // object. A replacement of FlagRegistry.current during the build is therefore not seen by
        // them.
        FlagSnapshot flags = FlagRegistry.current;
        ready = flags.ready;
        // page is read once. When it is null every lookup below is skipped, leaving each boolean
        // false and each number 0, yet every setBits bit is still ORed in.
        ExperimentSource page = model.source;
        boolean booleanFlagValue = false;
        if (page != null) {
            // The experiment config is fetched anew from the client config for each flag, and a
            // null one is replaced by ExperimentConfig.defaultInstance.
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            // getClass() raises NullPointerException here if expConfig is still null after the
            // fallback, before the map is touched.
            expConfig.getClass();
            final long configKey = 45376748L;
            // The long key autoboxes to Long for the map lookup. A missing key returns null, which
            // the check below treats as not set.
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            // Only valueCase 1 entries are read as booleans. An entry of another case leaves the
            // false default.
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                // The cast relies on valueCase 1 entries holding a Boolean, and the check above
                // keeps entries of other cases from reaching it.
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        // The looked-up value goes into its own builder field. The next block reuses
        // booleanFlagValue only after resetting it.
        builder.flag45376748 = booleanFlagValue;
        // Bit 0x8 marks this field as set even when the value is the false default. With a
        // starting setBits of 0, the mask is now 0xB.
        builder.setBits |= 0x8;

        if (booleanFlagBase + 299 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        // The shared variable is reset before each lookup. Otherwise a true from the previous flag
        // would carry over into this field whenever this key is missing or not boolean.
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45704411L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45704411 = booleanFlagValue;
        // 0x100 is bit 8, and the running mask becomes 0x10B.
        builder.setBits |= 0x100;

        if (booleanFlagBase + 477 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45823408L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45823408 = booleanFlagValue;
        // 0x400000 is bit 22, ORed out of numeric order. Because OR does not depend on order, the
        // blocks can be rearranged without changing the final mask, which here is 0x40010B.
        builder.setBits |= 0x400000;

        if (booleanFlagBase + 62 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45385642L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45385642 = booleanFlagValue;
        // Bit 0x10 brings the running mask to 0x40011B.
        builder.setBits |= 0x10;

        // The numeric flags use longFlagBase, read once from the same model and shared by all
        // three numeric lookups.
        int longFlagBase = model.longFlagBase;
        if (longFlagBase + 10 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        // A numeric flag defaults to 0 when the source is null, the key is absent or the entry is
        // not of valueCase 2.
        long longFlagValue = 0;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45397744L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            // valueCase 2 marks a long entry. A boolean entry stored under this key is ignored and
            // the default 0 remains.
            if (expConfigValue != null && expConfigValue.valueCase == 2)
            {
                Object expFlag = expConfigValue.value;
                // The value is unboxed to long here and narrowed to int only when stored below.
                longFlagValue = ((Long) expFlag).longValue();
            }
        }
        // The cast keeps only the low 32 bits. For example, 4294967301L (2^32 + 5) is stored as 5,
        // and 2147483648L is stored as -2147483648.
        builder.flag45397744 = (int) longFlagValue;
        // Bit 0x20 makes the mask 0x40013B.
        builder.setBits |= 0x20;

        if (booleanFlagBase + 301 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45706796L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45706796 = booleanFlagValue;
        // Bit 0x80 brings the mask to 0x4001BB.
        builder.setBits |= 0x80;

        if (booleanFlagBase + 280 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45685770L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45685770 = booleanFlagValue;
        // 0x200 is bit 9, and the mask is now 0x4003BB.
        builder.setBits |= 0x200;

        if (booleanFlagBase + 293 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45700131L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45700131 = booleanFlagValue;
        // Bit 0x400 gives 0x4007BB.
        builder.setBits |= 0x400;

        if (booleanFlagBase + 279 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45685769L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45685769 = booleanFlagValue;
        // Bit 0x1000 (bit 12) gives 0x4017BB.
        builder.setBits |= 0x1000;

        if (booleanFlagBase + 297 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45702955L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45702955 = booleanFlagValue;
        // Bit 0x2000 gives 0x4037BB.
        builder.setBits |= 0x2000;

        if (booleanFlagBase + 302 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45706861L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45706861 = booleanFlagValue;
        // Bit 0x4000 gives 0x4077BB.
        builder.setBits |= 0x4000;

        if (booleanFlagBase + 311 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45713110L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45713110 = booleanFlagValue;
        // Bit 0x8000 gives 0x40F7BB.
        builder.setBits |= 0x8000;

        if (booleanFlagBase + 326 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45721069L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45721069 = booleanFlagValue;
        // Bit 0x10000 gives 0x41F7BB.
        builder.setBits |= 0x10000;

        if (booleanFlagBase + 341 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45728244L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45728244 = booleanFlagValue;
        // Bit 0x20000 gives 0x43F7BB.
        builder.setBits |= 0x20000;

        if (booleanFlagBase + 371 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45743512L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45743512 = booleanFlagValue;
        // Bit 0x40000 gives 0x47F7BB.
        builder.setBits |= 0x40000;

        if (booleanFlagBase + 464 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45811308L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45811308 = booleanFlagValue;
        // Bit 0x100000 gives 0x57F7BB.
        builder.setBits |= 0x100000;

        if (booleanFlagBase + 482 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45825861L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45825861 = booleanFlagValue;
        // Bit 0x200000 gives 0x77F7BB.
        builder.setBits |= 0x200000;

        if (booleanFlagBase + 505 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45833856L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45833856 = booleanFlagValue;
        // Bit 0x800000 gives 0xF7F7BB.
        builder.setBits |= 0x800000;

        if (longFlagBase + 53 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        // longFlagValue is reset to 0 so the previous numeric flag's value does not carry over
        // when this key is absent or holds another case.
        longFlagValue = 0;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45833857L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 2)
            {
                Object expFlag = expConfigValue.value;
                longFlagValue = ((Long) expFlag).longValue();
            }
        }
        // The value is narrowed to int like the first numeric flag. A small negative long such as
        // -1L stays -1.
        builder.flag45833857 = (int) longFlagValue;
        // Bit 0x1000000 gives 0x1F7F7BB.
        builder.setBits |= 0x1000000;

        if (longFlagBase + 54 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        longFlagValue = 0;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45833858L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 2)
            {
                Object expFlag = expConfigValue.value;
                longFlagValue = ((Long) expFlag).longValue();
            }
        }
        // The same narrowing applies here. For example, 3000000000L wraps to -1294967296.
        builder.flag45833858 = (int) longFlagValue;
        // Bit 0x2000000 gives 0x3F7F7BB.
        builder.setBits |= 0x2000000;

        if (booleanFlagBase + 532 >= 0) {
            ready = flags.ready;
        }
        ready = flags.ready;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45855710L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        builder.flag45855710 = booleanFlagValue;
        // The last bit, 0x4000000, completes the mask 0x7F7F7BB when setBits started at 0. Every
        // bit ORed in this method is set on every call, whatever values were read.
        builder.setBits |= 0x4000000;

        // build() runs on the same builder filled above, and its result is returned as is.
        return result.build();
    }

}
