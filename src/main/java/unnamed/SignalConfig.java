/*
 * The configuration SignalProvider is made with (the first commit names it AdConfig, which is the
 * tree's player config message, another thing): the signal key, whether the token cache is used,
 * the mode (2: prefer the remote signal module), whether the local collector may stand in, whether
 * it runs in test mode, and the settings of the token calls and of the collector.
 */
package unnamed;

public final class SignalConfig {
    public String signalKey;
    public boolean useCache;
    public int mode;
    public boolean fallbackAllowed;
    public boolean testMode;
    public SignalSettings settings;
    public SettingsConfig settingsConfig;
}
