/*
 * Routes an error to the controller by posting a wrapped ErrorReportRunnable to its handler, so
 * the listener hears of it on the handler's thread. Both accept overloads do the same steps.
 */
package unnamed;

public final class ErrorConsumer implements ThrowableConsumer
{
	public final PlaybackDataLoader owner;
	
	public ErrorConsumer(final PlaybackDataLoader owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void accept(final Object o) 
	{
		Throwable t = (Throwable)o;
	    // For an InterruptedException, the current thread's interrupt status is set again; the
	    // error is still reported afterwards.
	    if (t instanceof InterruptedException) 
	        Thread.currentThread().interrupt();
	    PlaybackDataLoader owner = this.owner;
	    owner.handler.post(
	    		Tracing.wrap(
	    				new ErrorReportRunnable(owner, t)));
	}
	
	@Override
	public final void accept(final Throwable t) 
	{
	    if (t instanceof InterruptedException) 
	        Thread.currentThread().interrupt();
	    PlaybackDataLoader owner = this.owner;
	    owner.handler.post(
	    		Tracing.wrap(
	    				new ErrorReportRunnable(owner, t)));
	}
}
