/*
 * Notifies the listener's target of completion; the listener must be a PlaybackListenerImpl, and
 * no cancellation check is made.
 */
package unnamed;

public final class CompleteRunnable implements Runnable
{
	public final PlaybackListener listener;

	public CompleteRunnable(final PlaybackListener listener)
	{
		this.listener = listener;
	}

	@Override
	public final void run() 
	{
		((PlaybackListenerImpl)listener).target.onComplete();
	}
}
