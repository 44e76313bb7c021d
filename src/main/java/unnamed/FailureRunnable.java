/*
 * Reports a load failure to the listener's target as a PlaybackError built from the mapped error,
 * unless the controller is already cancelled. Unlike ErrorReportRunnable, no video id is attached.
 * The listener must be a PlaybackListenerImpl.
 */
package unnamed;

public final class FailureRunnable implements Runnable
{
	public final PlaybackDataLoader owner;
	public final Throwable failure;
	
	public FailureRunnable(final PlaybackDataLoader owner, final Throwable failure)
	{
		this.owner = owner;
		this.failure = failure;
	}
	
	@Override
	public final void run() 
	{
		PlaybackDataLoader owner = this.owner;
		if (!owner.cancelled) 
		{
			Throwable failure = this.failure;
			PlaybackListener listener = owner.listener;
		      PlaybackError playbackError = new PlaybackError(12, true, 1, 
		    		  owner.errorMapper.map(failure),
		          failure, 
		          null, null);
	        ((PlaybackListenerImpl)listener).target.onFailed(playbackError);
		}
	}
}
