/*
 * The playback config of a player config (PlayerConfigProto.playbackConfig): whether playback stats
 * are always on, or on only for a player of type 1 (PlaybackStatsClientFactory).
 */
package unnamed;

public final class PlaybackConfigProto {
    public static final PlaybackConfigProto DEFAULT_INSTANCE = new PlaybackConfigProto();

    public boolean alwaysEnabled;
    public boolean conditionallyEnabled;
}
