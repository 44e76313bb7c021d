/*
 * Serves four platform-config settings and a reset hook. Each value is fetched from one shared
 * PhenotypeFlagFactory by slot number, name and default on every call.
 */
package unnamed;

public final class PhenotypeSettings implements PhenotypeSettingsSource {
    private static final PhenotypeFlagFactory flagFactory;

    static {
        PhenotypeConfig config = PlatformFlagsConfig.platformConfig;
        flagFactory = new PhenotypeFlagFactory(config, 8);
    }

    @Override
    public long getSettingLong() {
        // The only long setting, with default 0L; it is unboxed from Long, so a null result would
        // throw NullPointerException.
        return (Long) flagFactory.longFlag(4, "45869073", 0L).get();
    }

    @Override
    public boolean isSettingOneEnabled() {
        return (Boolean) flagFactory.booleanFlag(0, "45841362", false).get();
    }

    @Override
    public boolean isSettingTwoEnabled() {
        return (Boolean) flagFactory.booleanFlag(1, "45850855", false).get();
    }

    @Override
    public boolean isSettingThreeEnabled() {
        // The only getter here built with the factory's booleanFlagAlt rather than booleanFlag.
        return (Boolean) flagFactory.booleanFlagAlt(7, "45709879", false).get();
    }

    @Override
    public void resetSettings() {
        // The flag is read but its value is discarded.
        ((Boolean) flagFactory.booleanFlag(3, "45787431", true).get()).booleanValue();
    }
}
