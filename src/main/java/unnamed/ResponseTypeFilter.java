/*
 * Tests whether a streaming watch response's type is in the source's allowedTypes set and returns
 * the answer boxed as an Object. An unrecognized type number maps to
 * STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN, so it passes only if that value is allowed.
 */
package unnamed;

public final class ResponseTypeFilter implements PlacementListener
{
	public final ResponseTypeSource source;
	
	public ResponseTypeFilter(final ResponseTypeSource source)
	{
		this.source = source;
	}
	
    @Override
    public final Object a(final Object o) 
    {
    	StreamingWatchResponse watchResponse = (StreamingWatchResponse)o;
    	// getClass throws NullPointerException for a null response.
    	watchResponse.getClass();
    	StreamingResponseType parsedType = StreamingResponseType.forNumber(watchResponse.responseType);
    	StreamingResponseType responseType = parsedType == null ? StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN : parsedType;
		return source.allowedTypes.contains(responseType);
    }
}
