/*
 * The event streams of the player that screens and controllers subscribe to: its playback events
 * (source), its state changes (as a stream of the player's states too), the stage and time events
 * of the video playing, and its track (format) changes (tracks, what FormatChangeSubscriber hands
 * its FormatListener).
 */
package unnamed;

public final class PlayerEvents {
    public Source source;
    public EventStream stateChanges;
    public RxFlowable playerStateEvents;
    public RxFlowable videoStageEvents;
    public RxFlowable videoTimeEvents;
    /** The media stage and media control events of the video playing (MediaAccessControlBinder's). */
    public EventStream mediaStageEvents;
    public EventStream mediaControlEvents;
    /**
     * The root and active video changes, the trailer messages and the geometry of the player
     * (VideoEventObserverBinder's).
     */
    public EventStream rootVideoChanges;
    public EventStream activeVideoChanges;
    public EventStream trailerMessages;
    public final PlayerGeometry geometry = new PlayerGeometry();
    public Source tracks;
    /** The playback service's failures (PlaybackServiceException), as the state tracker reads them. */
    public RxFlowable serviceExceptions;
    /**
     * The player's state events (PlaybackStateEvent) that TrackChangeSubscriber keeps a
     * PlaybackState with: primary while the session's captions are on, else fallback.
     */
    public Source primary;
    public Source fallback;
}
