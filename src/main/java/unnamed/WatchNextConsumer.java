/*
 * Stores a watch-next response on the controller, then runs checkFailure followed by
 * cancelPending. Any recorded failure is therefore checked with the response already in place.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextConsumer implements Scheduler2
{
	public final PlaybackDataLoader owner;
	
	public WatchNextConsumer(final PlaybackDataLoader owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void accept(final Object o) 
	{
		owner.watchNextResponse = (WatchNextResponseModel)o;
		owner.checkFailure();
		owner.cancelPending();
	}
}
