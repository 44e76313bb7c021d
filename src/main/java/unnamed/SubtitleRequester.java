/*
 * Fetches the captions of a subtitle request for the callback: request may first resolve the
 * request's track (ResolvingSubtitleRequester), requestDirect sends it as it stands.
 */
package unnamed;

public interface SubtitleRequester {
    void request(SubtitleRequest request, RequestCallback callback);

    void requestDirect(SubtitleRequest request, RequestCallback callback);
}
