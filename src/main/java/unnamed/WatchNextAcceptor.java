/*
 * Stores a watch-next response on the controller and then calls loadWatchNext with the refresh
 * flag given at construction. The response is already in place when loadWatchNext runs.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextAcceptor implements Scheduler2
{
	public final PlaybackDataLoader owner;
	public final boolean refresh;

	public WatchNextAcceptor(final PlaybackDataLoader owner, final boolean refresh)
	{
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public final void accept(final Object o) 
	{
		owner.watchNextResponse = 
				(WatchNextResponseModel)o;
		owner.loadWatchNext(this.refresh);
	}
}
