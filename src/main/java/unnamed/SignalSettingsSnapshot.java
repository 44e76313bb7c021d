package unnamed;

/**
 * Copies the key, cache flag and settings from SignalConfig at construction, so later reassignment
 * of those SignalConfig fields is not seen. A null settingsConfig becomes SettingsConfig.DEFAULT.
 */
public final class SignalSettingsSnapshot {
    final String cacheKey;
    final boolean enabledFlag;
    final SettingsConfig settings;

    public SignalSettingsSnapshot(SignalConfig adConfig) {
        this.cacheKey = adConfig.signalKey;
        this.enabledFlag = adConfig.useCache;
        SettingsConfig settingsConfig = adConfig.settingsConfig;
        this.settings = settingsConfig != null ? settingsConfig : SettingsConfig.DEFAULT;
        SignalSettings signalSettings = adConfig.settings;
        if (signalSettings == null) {
            signalSettings = SignalSettings.DEFAULT;
        }
    }
}
