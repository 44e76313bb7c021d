/*
 * Wraps each response observer in a TransformingObserver tied to the same ResponseTypeSource, so
 * every transformed observer shares that source.
 */
package unnamed;

public final class ResponseTransformerFactory implements ResponseObserverTransformer
{
	public final ResponseTypeSource source;
	
	public ResponseTransformerFactory(final ResponseTypeSource source)
	{
		this.source = source;
	}
	
	@Override
	public final ResponseObserver transform(final ResponseObserver observer)
	{
		ResponseTypeSource source = this.source;
	    return new TransformingObserver(observer, source);
	}
}
