/*
 * When run, logs the metrics snapshot under the key "pmqs" through the session's media clock,
 * taking the snapshot at run time rather than at construction.
 */
package unnamed;

public final class PlayerLogTask implements Runnable {
    public final PlaybackSession player;
    public final PlaybackMetrics session;
    
    public PlayerLogTask(final PlaybackSession player, final PlaybackMetrics session) {
        this.player = player;
        this.session = session;
    }
    
    @Override
    public final void run() {
        this.player.eventLogger.log("pmqs", this.session.snapshot());
    }
}
