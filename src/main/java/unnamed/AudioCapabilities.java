/*
 * The audio capabilities of the player settings (PlayerConfigProto.audioCapabilities): whether
 * ambisonic audio may be chosen (enabled, and secureEnabled for it to pass), and whether it may
 * fall back to libopus without a platform Opus decoder. Its wire layout is not known, so an
 * unset message is read as the default instance, with every switch off.
 */
package unnamed;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities();

    public boolean enabled;
    public boolean secureEnabled;
    public boolean fallbackEnabled;
}
