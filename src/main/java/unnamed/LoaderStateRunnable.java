/*
 * Passes the loader's state to its listener only if the loader is not cancelled. The state is read
 * when the runnable runs, not when it was created. (The piece StateChangeRunnable.2: another class
 * of that name, whose controller is the playback data loader, as in WatchNextRunnable.)
 */
package unnamed;

public final class LoaderStateRunnable implements Runnable
{
	public final PlaybackDataLoader owner;
	
	public LoaderStateRunnable(final PlaybackDataLoader owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void run() 
	{
		PlaybackDataLoader owner = this.owner;
		if (!owner.cancelled)
			owner.listener.onStateChanged(owner.state);
	}
}
