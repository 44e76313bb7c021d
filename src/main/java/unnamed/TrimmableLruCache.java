/*
 * An LruCache whose capacity is computed by the static cacheSize from the primary flags before the
 * superclass constructor runs. After that, given a backend whose flag bit is set, the constructor
 * fetches the MemoryTrimRegistry from trimmerProvider and registers the cache for the two
 * background trim levels. Otherwise trimmerProvider is never called, and a null backend skips the
 * check.
 */
package unnamed;

import android.util.LruCache;

import java.util.Collections;

import java.util.Map;

import javax.inject.Provider;

/**
 * LruCache sized from flags. It registers itself for memory trimming when
 * the backend's int flag 1074092410 has the bit of value 2 set.
 */
public final class TrimmableLruCache extends LruCache implements PlayerClosable {
    public TrimmableLruCache(PlayerFlags flags, Backend backend, Provider trimmerProvider) {
        super(cacheSize(flags));
        if (backend != null) {
            int marker = Backend.defaultId;
            // The bit of value 2 of the int flag 1074092410 turns the registration on.
            if ((backend.getInt(1074092410) & 2) != 0) {
                Object trimmer = trimmerProvider.get();
                MemoryTrimRegistry trimRegistry = (MemoryTrimRegistry) trimmer;
                TrimLevel bgTaskType = TrimLevel.BACKGROUND_MODERATE;
                TrimLevel bgTaskCancellableType = TrimLevel.BACKGROUND_CRITICAL;
                trimRegistry.register(this, bgTaskType, bgTaskCancellableType);
            }
        }
    }

    // 16 entries unless the size flag is on; then the size comes from a long flag.
    private static int cacheSize(PlayerFlags flags) {
        FlagGroup flagBundle = flags.primaryFlags;
        if (flagBundle.booleanReadBase + 154 >= 0) {
            boolean flagRead = FlagRegistry.state.enabled;
        }
        FlagState settings = FlagRegistry.state;
        boolean readEnabled = settings.enabled;

        ConfigStore config = flagBundle.configStore;
        boolean experimentFlag = false;

        if (config != null) {
            ExperimentFlags experiments1 = config.getConfig().experimentFlags;

            if (experiments1 == null) {
                experiments1 = ExperimentFlags.DEFAULT_INSTANCE;
            }
            experiments1.getClass();

            Map unmodifiableMap = Collections.unmodifiableMap(experiments1.values);

            FlagValue configValue = (FlagValue) unmodifiableMap.get(45658566L);

            if (configValue != null && configValue.valueCase == 1) {
                Boolean boolValue = (Boolean) configValue.value;
                experimentFlag = boolValue.booleanValue();
            }
        }

        // Example: a missing or false size flag returns 16 without reading the long flag.
        if (!experimentFlag) {
            return 16;
        }

        FlagGroup flags2 = flags.primaryFlags;
        if (flags2.longReadBase + 24 >= 0) {
            boolean flagRead2 = settings.enabled;
        }

        boolean readEnabled2 = settings.enabled;

        int defaultSize = 16;
        ConfigStore config2 = flags2.configStore;

        if (config2 != null) {
            ExperimentFlags experiments2 = config2.getConfig().experimentFlags;
            if (experiments2 == null) {
                experiments2 = ExperimentFlags.DEFAULT_INSTANCE;
            }
            experiments2.getClass();

            Map unmodifiableMap2 = Collections.unmodifiableMap(experiments2.values);
            FlagValue configValue2 = (FlagValue) unmodifiableMap2.get(45657137L);

            // A present key with valueCase 2 gives its long narrowed by the int cast; a present
            // key of another case gives 0; an absent key keeps 16. Example: 64 gives 64, while
            // 4294967312 (2^32 + 16) narrows to 16. A result of 0 or less makes LruCache's
            // constructor throw IllegalArgumentException.
            if (configValue2 != null) {
                long longValue = configValue2.valueCase == 2
                    ? ((Long) configValue2.value).longValue()
                    : 0L;
                defaultSize = (int) longValue;
            }
        }

        return defaultSize;
    }
}
