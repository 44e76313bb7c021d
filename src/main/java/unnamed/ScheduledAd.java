/*
 * One command of a media ad queued for its time: the ad's playback time (ms) at which it runs, and
 * the command. The ad queue (AdQueueSupplier) orders entries by time.
 */
package unnamed;

public final class ScheduledAd {
    public final long timeMs;
    public final PlayerConfigMessage command;

    public ScheduledAd(long timeMs, PlayerConfigMessage command) {
        this.timeMs = timeMs;
        this.command = command;
    }
}
