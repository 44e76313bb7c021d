/*
 * Consumer form of StreamingFlagSetter: it sets the setter's AtomicBoolean to true for a streaming
 * response and never clears it. The setter must be a StreamingFlagSetter.
 */
package unnamed;

public final class StreamingFlagConsumer implements Scheduler2
{
	public final PlacementListener setter;
	
	public StreamingFlagConsumer(final PlacementListener setter)
	{
		this.setter = setter;
	}
	
	@Override
	public final void accept(final Object o)
	{
		((StreamingWatchResponse)o).getClass();
	    if (((StreamingWatchResponse)o).streaming)
	        ((StreamingFlagSetter)setter).streamingFlag.set(true); 
	}
}
