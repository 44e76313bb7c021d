/*
 * Passes the controller's state to its listener only if the controller is not cancelled. The state
 * is read when the runnable runs, not when it was created.
 */
package unnamed;

public final class StateChangeRunnable implements Runnable
{
	public final PlaybackController owner;
	
	public StateChangeRunnable(final PlaybackController owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void run() 
	{
		PlaybackController owner = this.owner;
		if (!owner.cancelled)
			owner.listener.onStateChanged(owner.state);
	}
}
