/*
 * The cue point that a media sequence's response carries: its response headers and the segment it
 * came with (payload, whose id names it).
 */
package unnamed;

public final class CuepointResponse {
    public final ResponseHeaders headers;
    public final CuepointPayload payload;

    public CuepointResponse(ResponseHeaders headers, CuepointPayload payload) {
        this.headers = headers;
        this.payload = payload;
    }
}
