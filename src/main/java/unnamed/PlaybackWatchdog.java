/*
 * The watchdog of a playback's handler: the callback run when the playback stalls past the
 * configured time.
 */
package unnamed;

public final class PlaybackWatchdog {
    public volatile Runnable callback;
}
