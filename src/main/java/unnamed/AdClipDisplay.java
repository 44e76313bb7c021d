/*
 * The display listener of a media break: it shows the break by playing the ad's clip (the clip's
 * player response) on the program's player, in place of the item; a clip that is not playable (its
 * playability status is not OK, or it has no streaming data) is not taken. When the clip has ended,
 * its slot host ends the break; dismiss stops listening for that.
 */
package unnamed;

import androidx.media3.common.Player;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdClipDisplay implements AdListenerEntry, Player.Listener {
    private final StreamPlayerHost player;
    private final PlayerResponseModel clip;
    private final MediaBreakSlotHost host;

    public AdClipDisplay(StreamPlayerHost player, PlayerResponseModel clip, MediaBreakSlotHost host) {
        this.player = player;
        this.clip = clip;
        this.host = host;
    }

    @Override
    public boolean tryDisplay() {
        PlayabilityStatus status = this.clip.v();
        if (this.clip.getStreamingData() == null || status != null && status.status != PlayabilityStatusCode.OK.number) {
            return false;
        }
        PlayerRequest request = new PlayerRequest(this.clip.getStreamingData(), this.clip.getPlayerConfig(), EventSink.NONE,
                this.clip.getVideoId());
        request.videoId = this.clip.getVideoId();
        this.player.startPlayback(request);
        this.player.player.player.addListener(this);
        return true;
    }

    /** Only the clip's own end ends the break (the item it replaced may still report its state). */
    @Override
    public void onPlaybackStateChanged(int state) {
        androidx.media3.common.MediaItem item = this.player.player.player.getCurrentMediaItem();
        if (state == Player.STATE_ENDED && item != null && item.mediaId.equals(this.clip.getVideoId())) {
            this.host.onClipEnded();
        }
    }

    @Override
    public void dismiss() {
        this.player.player.player.removeListener(this);
    }
}
