/*
 * A watch request made again from its params: streamed is false for the fallback request, whose
 * parts come over the plain path.
 */
package unnamed;

public final class WatchParamsRequest {
    public final WatchRequestParams params;
    public final boolean streamed;

    public WatchParamsRequest(WatchRequestParams params, boolean streamed) {
        this.params = params;
        this.streamed = streamed;
    }
}
