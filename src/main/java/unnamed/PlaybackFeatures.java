/*
 * Whether the playback features the stats reporting depends on are active: PlaybackStatsClientFactory
 * starts a client at reporting level 4 and with reporting on only when they are (playback mode 0).
 */
package unnamed;

public final class PlaybackFeatures {
    public boolean active;

    public boolean isActive() {
        return this.active;
    }
}
