package unnamed;

/**
 * A DRM key request as heard by a DrmEventListener: the details of the request.
 */
public final class RequestEvent {
    public final RequestDetails details;

    public RequestEvent(RequestDetails details) {
        this.details = details;
    }
}
