/*
 * Told when a playback's diagnostics are to be written: reportPlaybackStats writes the stats of
 * the session into its event log, using the token minter for the missing-token detail.
 */
package unnamed;

public interface PlaybackStatsListener {
    void reportPlaybackStats(PlaybackSession session, VideoEventListener tokenMinter, boolean logOffload, boolean logSfo);
}
