/*
 * The media session of one launched playback: its id (the client playback nonce), the player
 * response it plays, its timing and the tracker that hears its stages.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface MediaSession {
    String getSessionId();

    PlayerResponseModel getResponse();

    PlaybackTiming getPlaybackTiming();

    PlaybackPendingTracker getTracker();
}
