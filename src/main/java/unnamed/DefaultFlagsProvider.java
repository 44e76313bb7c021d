/*
 * The flags of the settings sync controller, as its flags provider hands them out: the config
 * states that its feature flag (SettingsAcceptor) and its sync flag (SettingsSyncHelper) are read
 * through.
 */
package unnamed;

public final class DefaultFlagsProvider {
    public ConfigState featureFlagConfig;
    public ConfigState syncFlagConfig;
}
