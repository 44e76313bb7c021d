/*
 * Sets the shared AtomicBoolean when a streaming watch response is marked as streaming, and
 * returns Unit.INSTANCE. This code only ever sets the flag to true and never resets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class StreamingFlagSetter implements PlacementListener
{
	public final AtomicBoolean streamingFlag;
	
	public StreamingFlagSetter(final AtomicBoolean streamingFlag)
	{
		this.streamingFlag = streamingFlag;
	}
	
	@Override
	public final Object a(final Object o) 
	{
		((StreamingWatchResponse)o).getClass();
	    if (((StreamingWatchResponse)o).streaming)
	        streamingFlag.set(true); 
		return Unit.INSTANCE;
	}
}
