/*
 * Records a failure on the controller, sets the thread's interrupt status again for an
 * InterruptedException, and then calls checkFailure. The failure is stored before checkFailure
 * runs, so checkFailure sees it. Both accept overloads do the same steps.
 */
package unnamed;

public final class FailureConsumer implements ThrowableConsumer
{
	public final PlaybackDataLoader owner;
	
	public FailureConsumer(final PlaybackDataLoader owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void accept(final Object o) 
	{
		PlaybackDataLoader owner = this.owner;
	    if ((owner.failure = (Throwable)o) instanceof InterruptedException) 
	         Thread.currentThread().interrupt();
	    owner.checkFailure(); 
	}
	
	@Override
	public final void accept(final Throwable t) 
	{
	  this.owner.failure = t;
	    if (t instanceof InterruptedException) 
	         Thread.currentThread().interrupt();
	    owner.checkFailure(); 
	}
}
