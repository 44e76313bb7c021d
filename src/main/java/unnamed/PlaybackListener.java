/*
 * Callbacks for playback loading: state changes, reported and failed errors, completion,
 * preparation, and the arrival of player and watch-next responses. onWatchNextLoaded also receives
 * a video id. onReady and onAutoplayChanged report readiness and autoplay changes, the latter
 * returning a boolean.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlaybackListener 
{
	void onStateChanged(int state);
	
	void onErrorReported(PlaybackError playbackError);
	
	void onComplete();
	
	void onPlayerResponse(PlayerResponseModel playerResponse);
	
	void onPrepared();
	
	void onFailed(PlaybackError playbackError);
	
	void onWatchNextLoaded(WatchNextResponseModel watchResponse, String videoId);

	void onReady();

	boolean onAutoplayChanged(boolean canCheckVisibility, boolean isPeekedOrVisible);
}
