/*
 * Listens to the content playback that the ad code follows: buffering, captions, errors, track,
 * speed and media id changes, stream info and cue ranges, each stage a video reaches (with its
 * player response and playback), the watch-next response, player errors, seeks (old and new view
 * mode, which the ad code hands on as its commands' display mode), the end of playback and its
 * progress.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface VideoPlaybackListener {
    void onBufferingChanged(String videoId, int state);

    void onCaptionsChanged(CuepointEvent captionsEvent);

    void onVideoQualityChanged(ErrorConverter error);

    void onAudioTrackChanged(AudioTrackEvent audioTrackEvent);

    void onPlaybackSpeedChanged(PlaybackSpeedEvent playbackSpeedEvent);

    void onMediaIdChanged(String mediaId);

    void onStreamInfoChanged(PlayerEvent playerEvent);

    void onCueRangeChanged(CueRangeEvent cueRangeEvent);

    void onVideoLoaded(VideoStage videoStage, PlayerResponseModel playerResponse, PlaybackContext playback, String videoId, String watchNextId);

    void onWatchNextResponse(WatchNextResponseModel watchNextResponse, String videoId, PlayerResponseModel playerResponse);

    void onPlayerError(int errorCode, String message);

    void onSeekCompleted(PlayerViewMode oldMode, PlayerViewMode newMode, int oldFlags, int newFlags);

    void onPlaybackEnded();

    void onPlaybackProgress(String videoId, long positionMs, long gap, long durationMs);
}
