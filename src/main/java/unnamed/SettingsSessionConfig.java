/*
 * The config of a SettingsSession: its flag settings, null when the config carries none.
 */
package unnamed;

public final class SettingsSessionConfig {
    public final ExperimentConfig settings;

    public SettingsSessionConfig(ExperimentConfig settings) {
        this.settings = settings;
    }
}
