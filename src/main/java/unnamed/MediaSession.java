/*
 * The media session of one launched playback: its id (the client playback nonce), the player
 * response it plays, its timing and the tracker that hears its stages, and the streams of its
 * values (volume, state, queue and the others) that a presenter is subscribed to.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface MediaSession {
    String getSessionId();

    PlayerResponseModel getResponse();

    PlaybackTiming getPlaybackTiming();

    PlaybackPendingTracker getTracker();

    // The streams of the session's values that MediaSessionSubscriber hands a presenter. A session
    // that reports one of them overrides its method; the others end at once, with no value.
    default Source0 sessionIdSource() {
        return Source0.empty();
    }

    default Source0 volumeSource() {
        return Source0.empty();
    }

    default Source0 stateSource() {
        return Source0.empty();
    }

    default Source0 rateSource() {
        return Source0.empty();
    }

    default Source0 titleSource() {
        return Source0.empty();
    }

    default Source0 queueSource() {
        return Source0.empty();
    }

    default Source0 shuffleSource() {
        return Source0.empty();
    }

    default Source0 repeatSource() {
        return Source0.empty();
    }

    default Source0 artworkSource() {
        return Source0.empty();
    }

    default Source0 metadataSource() {
        return Source0.empty();
    }

    default Source0 errorSource() {
        return Source0.empty();
    }

    default Source0 playlistSource() {
        return Source0.empty();
    }

    default Source0 positionSource() {
        return Source0.empty();
    }

    default Source0 durationSource() {
        return Source0.empty();
    }

    default Source0 bufferSource() {
        return Source0.empty();
    }

    default Source0 seekSource() {
        return Source0.empty();
    }

    default Source0 speedSource() {
        return Source0.empty();
    }

    default Source0 tokenSource() {
        return Source0.empty();
    }

    default Source0 ownerSource() {
        return Source0.empty();
    }

    default Source0 acceptSource() {
        return Source0.empty();
    }
}
