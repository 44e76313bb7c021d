/*
 * A player session as the settings reader sees it: config() gives the session's config.
 */
package unnamed;

public final class SettingsSession {
    private final SettingsSessionConfig config;

    public SettingsSession(SettingsSessionConfig config) {
        this.config = config;
    }

    public SettingsSessionConfig config() {
        return this.config;
    }
}
