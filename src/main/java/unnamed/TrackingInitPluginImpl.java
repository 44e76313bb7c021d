/*
 * The tracking of a playback start: the logger its player-initialized and play-next events go to
 * (null: they are not logged).
 */
package unnamed;

public final class TrackingInitPluginImpl implements PlaybackTrackingInitPlugin {
    public final StreamingEventLogger logger;

    public TrackingInitPluginImpl(StreamingEventLogger logger) {
        this.logger = logger;
    }
}
