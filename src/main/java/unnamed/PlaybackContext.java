/*
 * The content playback that the ad code makes slots and requests for: the content video's id (its
 * client playback nonce or video id, as the callers have it), its player response, and the tracker
 * of that playback, which a context made by create has none of. flag is the value every caller
 * passes false; nothing reads it. It is the player state the slot factory builds a playback's
 * slots with (AdBreakController hands it to AdSlotFactory.createSlotFromBreak as such); it knows
 * no current time (empty).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public final class PlaybackContext extends PlayerState {
    public final String contentId;
    public final PlayerResponseModel playerResponse;
    public final boolean flag;
    private final PlaybackTracker tracker;

    public PlaybackContext(String contentId, PlayerResponseModel playerResponse, boolean flag,
            PlaybackTracker tracker) {
        this.contentId = contentId;
        this.playerResponse = playerResponse;
        this.flag = flag;
        this.tracker = tracker;
        this.currentTimeMs = Optional.empty();
    }

    public static PlaybackContext create(String contentId, PlayerResponseModel playerResponse, boolean flag) {
        return new PlaybackContext(contentId, playerResponse, flag, null);
    }

    public PlayerResponseModel getPlayerResponse() {
        return this.playerResponse;
    }

    /** The tracker of the playback, or null when it has none. */
    public PlaybackTracker tracker() {
        return this.tracker;
    }

    /** The timeline of the playback's ad entries: its tracker's, none without a tracker. */
    public Timeline getTimeline() {
        return this.tracker != null ? this.tracker.getTimeline() : null;
    }
}
