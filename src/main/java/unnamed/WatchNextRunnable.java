/*
 * Passes a watch-next response and the controller's video id to the listener, unless the
 * controller was cancelled before this ran. The video id is read from the controller at run time,
 * not captured with the response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextRunnable implements Runnable
{
	public final PlaybackDataLoader owner;
	public final WatchNextResponseModel response;
	
	public WatchNextRunnable(final PlaybackDataLoader owner, final WatchNextResponseModel response)
	{
		this.owner = owner;
		this.response = response;
	}
	
	@Override
	public final void run() 
	{
		PlaybackDataLoader owner = this.owner;
		if (!owner.cancelled) 
		{
			WatchNextResponseModel response = this.response;
			PlaybackListener listener = owner.listener;
			listener.onWatchNextLoaded(response, owner.videoId);
		} 
	}
}
