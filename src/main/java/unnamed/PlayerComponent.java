/*
 * A single access point to the player's shared collaborators. It extends four provider interfaces
 * so that one object can supply state, sequence, queue and session parts alongside the accessors
 * below. transform() builds an event stream from two stream transforms.
 */
package unnamed;

/**
 * Aggregates the sub-components of a player.
 */
public interface PlayerComponent extends StateProvider, SequenceComponentProvider, QueueComponentProvider, SessionComponentProvider {
    PlayerControls getPlayerControls();

    TrackRegistry getTrackRegistry();

    QueueHolder getQueueHolder();

    FlagsHolder getFlagsHolder();

    PlayerEventHub getEventHub();

    PlayerStateModel getPlayerState();

    SubtitleTrackManager getTrackManager();

    ConfigSource getConfig();

    EventStream getEventStream();

    /** The player's event streams (its states, and the stage and time events of its videos). */
    PlayerEvents getPlayerEvents();

    /** The player's event streams, under the name the subscribers read them by. */
    default PlayerEvents streams() {
        return getPlayerEvents();
    }

    /** The player's geometry, root and active video changes and trailer messages, of its event streams. */
    default PlayerGeometry geometry() {
        return getPlayerEvents().geometry;
    }

    default EventStream rootVideoChanges() {
        return getPlayerEvents().rootVideoChanges;
    }

    default EventStream activeVideoChanges() {
        return getPlayerEvents().activeVideoChanges;
    }

    default EventStream trailerMessages() {
        return getPlayerEvents().trailerMessages;
    }

    /** The video the player plays now, or null before one plays. */
    VideoPlayback playback();

    /** The session the player plays now (its config snapshot), or null before one starts. */
    PlayerSession currentSession();

    SequenceManager getSequence();

    PlayerController getPlayerController();

    CaptionsHolder getCaptionsHolder();

    EventStream transform(Function3 listener, Function3 onError);

    void release();
}
