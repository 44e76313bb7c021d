/*
 * Stores a watch-next response on the controller and then calls loadWatchNext with the refresh
 * flag fixed at construction. The response is in place before loadWatchNext runs.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextRefreshAcceptor implements Scheduler2
{
	public final PlaybackDataLoader owner;
	public final boolean refresh;

	public WatchNextRefreshAcceptor(final PlaybackDataLoader owner, final boolean refresh)
	{
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public final void accept(final Object o) 
	{
		this.owner.watchNextResponse = (WatchNextResponseModel)o;
		this.owner.loadWatchNext(refresh);
	}
}
