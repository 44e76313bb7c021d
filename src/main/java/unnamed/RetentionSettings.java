/*
 * Serves four long and two boolean retention settings from the platform config. Each is fetched
 * from a shared PhenotypeFlagFactory by slot, name and default on every call.
 */
package unnamed;

public final class RetentionSettings implements RetentionSettingsSource {
    private static final PhenotypeFlagFactory flagFactory;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        flagFactory = new PhenotypeFlagFactory(config, 10);
    }

    @Override
    public long getRetentionA() {
        return (Long) flagFactory.longFlag(0, "45662160", 0L).get();
    }

    @Override
    public long getRetentionB() {
        // The largest default here, 15552000000L; the L suffix is required because the value
        // exceeds int range.
        return (Long) flagFactory.longFlag(1, "45788149", 15552000000L).get();
    }

    @Override
    public long getRetentionC() {
        return (Long) flagFactory.longFlag(4, "45721315", 3L).get();
    }

    @Override
    public long getRetentionD() {
        return (Long) flagFactory.longFlag(7, "45752155", 180000L).get();
    }

    @Override
    public boolean isRetentionEnabledE() {
        // Both boolean settings default to false.
        return (Boolean) flagFactory.booleanFlag(5, "45860513", false).get();
    }

    @Override
    public boolean isRetentionEnabledF() {
        return (Boolean) flagFactory.booleanFlag(8, "45370377", false).get();
    }
}
