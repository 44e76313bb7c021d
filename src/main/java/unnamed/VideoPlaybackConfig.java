/*
 * The config a VideoPlayback plays with: its player config (null when it has none, which readers
 * take as PlayerConfig.DEFAULT).
 */
package unnamed;

public final class VideoPlaybackConfig {
    public final PlayerConfig playerConfig;

    public VideoPlaybackConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }
}
