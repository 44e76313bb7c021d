/*
 * The viewer's audio track settings that FormatNormalizer sorts a previous video's formats by:
 * the preferred track (its id; null when none was chosen) and whether the settings apply at all.
 */
package unnamed;

public final class TrackSettings {
    public String preferredTrack;
    public boolean enabled;

    public TrackSettings(String preferredTrack, boolean enabled) {
        this.preferredTrack = preferredTrack;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
