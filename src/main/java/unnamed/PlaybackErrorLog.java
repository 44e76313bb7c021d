/*
 * The error log of the player: which playback's logger errors go to, whether they are logged in
 * detail, and the playback context they are logged with. attach points it at a new playback.
 */
package unnamed;

public final class PlaybackErrorLog {
    public volatile PlaybackLogger logger;
    public volatile boolean detailedLogging;
    public volatile Object playbackContext;

    public final void attach(PlaybackLogger logger, boolean detailedLogging, Object playbackContext) {
        this.logger = logger;
        this.detailedLogging = detailedLogging;
        this.playbackContext = playbackContext;
    }
}
