/*
 * Predicate form of ResponseTypeFilter: it reads the filter's source and applies the same
 * allowed-type check, returning a primitive boolean. The filter must be a ResponseTypeFilter. An
 * unknown type number counts as STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN, and a null response throws
 * NullPointerException.
 */
package unnamed;

public final class ResponseTypePredicate implements Predicate2 
{
	public final PlacementListener filter;
	
	public ResponseTypePredicate(final PlacementListener filter)
	{
		this.filter = filter;
	}
	
    @Override
    public final boolean test(final Object watchResponse) 
    {
    	  watchResponse.getClass();
    	  StreamingResponseType parsedType = StreamingResponseType.forNumber(((StreamingWatchResponse)watchResponse).responseType);
    	  StreamingResponseType responseType = parsedType == null ? StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN : parsedType;
    	  boolean contains
    	  = 
    	    ((ResponseTypeFilter)filter).source.allowedTypes.contains(responseType);
    	  Boolean.valueOf(contains).getClass();
    	  return contains;
	    }
}
