/*
 * Delivers a player response to the controller's listener, skipping delivery once the controller
 * is cancelled. The listener must be a PlaybackListenerImpl. Its target is notified first, then
 * its tracker is updated with the response, the tracker's pending state and the session.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseRunnable implements Runnable
{
	public final PlaybackDataLoader owner;
	public final PlayerResponseModel response;

	public PlayerResponseRunnable(final PlaybackDataLoader owner, final PlayerResponseModel response)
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
			PlayerResponseModel response = this.response;
			PlaybackListenerImpl listener = (PlaybackListenerImpl)owner.listener;
			listener.target.onPlayerResponse(response);
			PlaybackSession session = listener.session;
			PlaybackStateTracker tracker = listener.tracker;
			tracker.update(response, tracker.pendingState, session);
		} 
	}
}
