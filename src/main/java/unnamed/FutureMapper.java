/*
 * Maps a refresh signal to a pending result. A cancelled controller gets its pending work
 * cancelled and the empty stream (EmptyProtoSource.INSTANCE, as FallbackMapper). Otherwise the
 * stored future is wrapped in a FutureBackedResult so the caller can wait on it. The choice
 * depends only on the controller's cancelled state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureMapper implements Function3
{
	public final PlaybackDataLoader owner;
	public final ListenableFuture future;

	public FutureMapper(final PlaybackDataLoader owner, final ListenableFuture future)
	{
		this.owner = owner;
		this.future = future;
	}

	@Override
	public final Object apply(final Object o) 
	{
		Boolean refresh = (Boolean)o;
    	ProtoSource result;
		PlaybackDataLoader owner = this.owner;
	    if (owner.cancelled) 
	    {
	       owner.cancelPending();
	       result= EmptyProtoSource.INSTANCE;
	    } 
	    else 
	    {
	      ListenableFuture future = this.future;
          result = new FutureBackedResult(
              new FutureSingleSource(future));
	    } 
		Function3 nullFunction = RxHooks.onAssembly;
		return result;
	}
}
