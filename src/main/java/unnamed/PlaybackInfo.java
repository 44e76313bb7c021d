/*
 * Read-only view of one playback: its time bounds, player response, cues, video source, id and
 * status.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlaybackInfo {
    long getStartMillis();
    long getEndMillis();
    PlayerResponseModel getPlayerResponse();
    CueCollection getController();
    VideoSource getVideoSource();
    String getVideoId();
    StatusInfo getStatus();
}
