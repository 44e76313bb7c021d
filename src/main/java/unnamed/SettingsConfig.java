/*
 * The settings of the local signal collector (SignalSettingsSnapshot keeps them for
 * BaseSignalProvider). No file reads a member; DEFAULT is what a config without them reads.
 */
package unnamed;

public final class SettingsConfig {
    public static final SettingsConfig DEFAULT = new SettingsConfig();
}
