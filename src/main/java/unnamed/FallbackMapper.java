/*
 * Chooses the source to continue with after a refresh signal. A cancelled controller has its
 * pending work cancelled and yields EmptyProtoSource.INSTANCE. Otherwise the fallback source given
 * at construction is returned.
 */
package unnamed;

public final class FallbackMapper implements Function3 
{
	public final PlaybackDataLoader owner;
	public final ProtoSource fallback;
	
	public FallbackMapper(final PlaybackDataLoader owner, final ProtoSource fallback)
	{
		this.owner = owner;
		this.fallback = fallback;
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
	        Function3 observableHook = RxHooks.onObservableAssembly;
	    } 
	    else 
	      result = this.fallback; 
		return result;
	}
}
