/*
 * The audio bitrate a viewer set for a video (PlayerSettingsView.bitrateFor): its level, the
 * number the client ABR state reports.
 */
package unnamed;

public final class BitrateInfo {
    public final int level;

    public BitrateInfo(int level) {
        this.level = level;
    }
}
